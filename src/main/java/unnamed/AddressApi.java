package unnamed;

import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.data.District;
import com.vallenix.android.retrofit.data.BaseRsp;

import com.vallenix.android.module.address.logistics.data.LogisticsDetailKuaidi100;
import com.vallenix.android.module.address.logistics.data.ProductExpress;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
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

    static AddressApi getService() {
        return getInstance();
    }

    /** The address as the JSON body that add and update send. */
    static RequestBody toRequestBody(Address address) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonMapper.moshi().adapter(Address.class).toJson(address));
    }

    /** The user's addresses. */
    @GET("/android/v3/user_addresses")
    Observable<BaseRsp<List<Address>>> list();

    /** Saves a new address; the answer is the address as kept, with its id. */
    @POST("/android/v3/user_addresses")
    Observable<BaseRsp<Address>> add(@Body RequestBody address);

    @PUT("/android/v3/user_addresses/{id}")
    Observable<BaseRsp<Boolean>> update(@Path("id") long id, @Body RequestBody address);

    @DELETE("/android/v3/user_addresses/{id}")
    Observable<BaseRsp<Boolean>> delete(@Path("id") long id);

    @PUT("/android/v3/user_addresses/{id}/default")
    Observable<BaseRsp<String>> setDefault(@Path("id") long id);

    /** The address of the current district list; it changes with each new version of the list. */
    @GET("/android/v3/districts/url")
    Observable<BaseRsp<String>> getDistrictUrl();

    /** The provinces with their cities and counties, from the address that getDistrictUrl gave. */
    @GET
    Observable<BaseRsp<List<District>>> districtList(@Url String url);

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
