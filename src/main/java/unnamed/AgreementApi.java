package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The agreement calls of the pay screens, answered on the main thread.
 */
public final class AgreementApi {
    private static final AgreementApi instance = new AgreementApi();

    interface Service {
        @GET("/android/{kePrefix}/v3/agreements/{productId}/url")
        Observable<BaseRsp<String>> getAgreementUrl(@Path("kePrefix") String kePrefix, @Path("productId") long productId);
    }

    public static AgreementApi getInstance() {
        return instance;
    }

    private static Service service() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), Service.class);
    }

    /** The address of the agreement page of a lecture (the product it sells). */
    public Observable<BaseRsp<String>> fetchAgreementUrl(String kePrefix, long lectureId) {
        return service().getAgreementUrl(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
