package unnamed;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import com.vallenix.android.module.address.logistics.data.LogisticsDetailKuaidi100;
import com.vallenix.android.module.address.logistics.data.ProductExpress;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The user's delivery addresses on the server.
 */
public interface AddressApi {

    static AddressApi getInstance() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), AddressApi.class);
    }

    static AddressApi instance() {
        return getInstance();
    }

    /** The user's default address; no data when the user has none. */
    @GET("/android/v3/user_addresses/default")
    Observable<BaseRsp<Address>> fetchAddress();

    /** The tracking steps that a shipment's own query address answers. */
    @GET
    Observable<BaseRsp<List<LogisticsDetailKuaidi100.DataEntity>>> queryLogisticsByUrl(@Url String logisticsUrl);

    /** The shipments of an order's product set, each with its tracking steps. */
    @GET("/android/v3/logistics/product_sets")
    Observable<BaseRsp<List<ProductExpress>>> queryLogisticsByProductSet(@Query("product_set_id") String productSetId);
}
