/*
 * Retrofit interface for the sales pages. Each method returns an RxJava Observable of the parsed
 * response. The GET endpoints take query parameters. The one POST endpoint sends a SelectRequest
 * as the request body. Callers subscribe to the Observable to make the request.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * fetchComments pages by cursor, sending next_id from the previous response (0 for the first
 * page). The teacher lists page by offset: start is the index of the first item and len is the
 * page size.
 */
public interface SalesService {
    /*
     * 评论列表数据
     */
    @GET("/android/v3/content_comments")
    Observable<SalesCommentRsp> fetchComments(
            @Query("type") int type,
            @Query("target_id") int targetId,
            @Query("next_id") int next,
            @Query("len") int len
    );

    /*
      详情选项卡 数据
     */
    @GET("/android/v3/product_description/module_detail")
    Observable<BaseRsp<ProductDescription.SaleElementGroup>> fetchModuleDetail(
            @Query("module_id") long moduleId
    );

    /*
     产品所有老师信息
     */
    @GET("/android/v3/product_description/teachers")
    Observable<BaseRsp<List<SalesElement.TeacherWithTag>>> fetchProductTeachers(
            @Query("module_id") long moduleId,
            @Query("start") int start,
            @Query("len") int len
    );

    /*
     指定 预约的 老师
     */
    @GET("/android/v3/content/pre_assign_teachers")
    Observable<BaseRsp<List<SelectTeacher>>> fetchPreAssignTeachers(
            @Query("content_id") long contentId,
            @Query("content_type") int contentType,
            @Query("start") int start,
            @Query("len") int len
    );

    /*
    默认 指定的 老师
     */
    @GET("/android/v3/content/default_pre_assign_teacher")
    Observable<BaseRsp<SelectTeacher>> fetchDefaultPreAssignTeacher(
            @Query("content_id") long contentId,
            @Query("content_type") int contentType
    );

    /*
      选择 某个老师
     */
    @POST(value = "/android/v3/content/pre_assign_teachers/choose")
    Observable<BaseRsp<SelectTeacherResult>> chooseTeachers(
            @Body SelectRequest selectRequest
    );

}
