package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Delivery of an order's product sets on the server. */
public interface ExpressApi {

    static ExpressApi getInstance() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), ExpressApi.class);
    }

    /** Sends a product set to another of the user's addresses. */
    @POST("/android/v3/user_orders/express_product_sets/{productSetId}/address")
    Observable<BaseRsp<Boolean>> changeExpressAddress(@Path("productSetId") long productSetId,
                                               @Query("user_address_id") long userAddressId);
}
