/*
 * The singleton wraps a Retrofit service that is fetched for the app's base URL on each call. Each
 * fetch method subscribes on the IO scheduler and delivers on the Android main thread, so callers
 * can update views directly.
 */
package unnamed;

import com.vallenix.android.module.pay.orderlist.UserAgreementInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The agreement calls of the pay screens, answered on the main thread.
 */
public final class AgreementApi {
    private static final AgreementApi instance = new AgreementApi();

    interface Service {
        /**
         * kePrefix fills the first path segment, which places the same endpoint under different
         * prefixes.
         */
        @GET("/android/{kePrefix}/v3/agreements/{productId}/url")
        Observable<BaseRsp<String>> getAgreementUrl(@Path("kePrefix") String kePrefix, @Path("productId") long productId);

        @GET("/android/{kePrefix}/v3/user_agreements/{userAgreementId}")
        Observable<BaseRsp<UserAgreementInfo>> getUserAgreement(@Path("kePrefix") String kePrefix,
                                                                @Path("userAgreementId") long userAgreementId,
                                                                @Query("agreement_id") long agreementId);
    }

    public static AgreementApi getInstance() {
        return instance;
    }

    private static Service service() {
        // The service is requested anew on every call rather than kept in a field.
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), Service.class);
    }

    /** Where the user's copy of an agreement is to be signed or read. */
    public Observable<BaseRsp<UserAgreementInfo>> fetchUserAgreement(String kePrefix, long agreementId, long userAgreementId) {
        // The caller passes agreementId before userAgreementId, but the service takes them the
        // other way round. A call (p, 7, 42) asks for user_agreements/42?agreement_id=7.
        return service().getUserAgreement(kePrefix, userAgreementId, agreementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The address of the agreement page of a lecture (the product it sells). */
    public Observable<BaseRsp<String>> fetchAgreementUrl(String kePrefix, long lectureId) {
        return service().getAgreementUrl(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
