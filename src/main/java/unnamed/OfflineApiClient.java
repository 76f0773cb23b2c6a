package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The offline class settings of a lecture (its seat, leave and feedback entries) on the app's server. */
public final class OfflineApiClient {
    public interface Api {
        @GET("/android/v3/offline_classes/config")
        Observable<BaseRsp<OfflineConfig>> getOfflineConfig(@Query("biz_type") int bizType, @Query("biz_id") long bizId);
    }

    private OfflineApiClient() {
    }

    public static Api get() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", Api.class);
    }
}
