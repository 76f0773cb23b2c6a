package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.BodyParam;
import unnamed.GetRequest;
import unnamed.Observable;
import unnamed.PostRequest;
import unnamed.QueryParam;

/**
 * Lists page in two styles. fetchComments takes next_id, which is the cursor from the previous
 * response, starting at 0. The teacher lists take start, an item offset, plus len, the page size.
 * Callers must pass the kind of key each endpoint expects. fetchComments returns SalesCommentRsp,
 * while the other endpoints wrap their data in BaseRsp.
 */
public interface SalesService {
    /*
     * 评论列表数据
     */
    @GetRequest("/android/v3/content_comments")
    Observable<SalesCommentRsp> fetchComments(
            @QueryParam("type") int type,
            @QueryParam("target_id") int targetId,
            @QueryParam("next_id") int next,
            @QueryParam("len") int len
    );

    /*
      详情选项卡 数据
     */
    @GetRequest("/android/v3/product_description/module_detail")
    Observable<BaseRsp<ProductDescription.SaleElementGroup>> fetchModuleDetail(
            @QueryParam("module_id") long moduleId
    );

    /*
     产品所有老师信息
     */
    @GetRequest("/android/v3/product_description/teachers")
    Observable<BaseRsp<List<SalesElement.TeacherWithTag>>> fetchProductTeachers(
            @QueryParam("module_id") long moduleId,
            @QueryParam("start") int start,
            @QueryParam("len") int len
    );

    /*
     指定 预约的 老师
     */
    @GetRequest("/android/v3/content/pre_assign_teachers")
    Observable<BaseRsp<List<SelectTeacher>>> fetchPreAssignTeachers(
            @QueryParam("content_id") long contentId,
            @QueryParam("content_type") int contentType,
            @QueryParam("start") int start,
            @QueryParam("len") int len
    );

    /*
    默认 指定的 老师
     */
    @GetRequest("/android/v3/content/default_pre_assign_teacher")
    Observable<BaseRsp<SelectTeacher>> fetchDefaultPreAssignTeacher(
            @QueryParam("content_id") long contentId,
            @QueryParam("content_type") int contentType
    );

    /*
      选择 某个老师
     */
    @PostRequest(value = "/android/v3/content/pre_assign_teachers/choose")
    Observable<BaseRsp<SelectTeacherResult>> chooseTeachers(
            @BodyParam SelectRequest selectRequest
    );

}
