package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.salecenter.ContentSPUViewModel;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The sale center's API on the app's server: the guides of a sale; a guide centre (by its name or
 * id) with its guides; a guide with its description and the contents it sells, and a content with
 * the labels the user chose.
 */
public interface ShareInfoApi {
    static ShareInfoApi instance() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", ShareInfoApi.class);
    }

    @GET("/android/v3/sales/{saleId}/guides")
    Observable<BaseRsp<List<SaleGuide>>> listSaleGuides(@Path("saleId") long saleId, @Query("len") int len, @Query("start") int start);

    /** What sharing a guide centre's guide shows (title, text, link). */
    @GET("/android/v3/guide_centers/{centerId}/share_info")
    Call<BaseRsp<ShareInfo>> getShareInfo(@Path("centerId") long centerId, @Query("guide_id") long guideId);

    @GET("/android/v3/guide_centers")
    Observable<BaseRsp<GuideCenter>> getGuideCenter(@Query("biz_name") String bizName, @Query("center_id") long centerId,
                                             @Query("guide_id") int selectedGuideId, @Query("ti_course") String tiCourse,
                                             @Query("quiz_id") int quizId);

    @GET("/android/{kePrefix}/v3/sale_guides/{guideId}")
    Observable<BaseRsp<FullGuideCenter.SaleGuide>> getSaleGuide(@Path("kePrefix") String kePrefix, @Path("guideId") long guideId);

    @GET("/android/{kePrefix}/v3/sale_guides/{guideId}/description")
    Observable<BaseRsp<ContentSPUViewModel.Description>> getDescription(@Path("kePrefix") String kePrefix, @Path("guideId") long guideId);

    @GET("/android/{kePrefix}/v3/sale_guides/{guideId}/contents")
    Observable<BaseRsp<List<SaleContent>>> listSaleContents(@Path("kePrefix") String kePrefix, @Path("guideId") long guideId);

    /** A content of the guide with the labels chosen (label ids, comma separated). */
    @GET("/android/{kePrefix}/v3/sale_guides/{guideId}/contents/{type}")
    Observable<BaseRsp<SaleContent>> chooseContent(@Path("kePrefix") String kePrefix, @Path("guideId") long guideId,
                                            @Path("type") int type, @Query("label_ids") String labelIds);
}
