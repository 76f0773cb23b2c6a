package unnamed;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;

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
}
