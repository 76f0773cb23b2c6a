package unnamed;

import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;

/**
 * The lecture calls on the app's server (HostManager). getApi() gives the Retrofit service; the
 * instance's methods run a call on the io thread and answer on the main thread.
 */
public class MarkService {

    public interface Api {
        /** The user's episodes for today, by period. */
        @GET("/android/v3/my/episodes/today")
        Observable<BaseRsp<UserTodayEpisode>> getUserTodayEpisode();
    }

    private static final MarkService instance = new MarkService();

    public static MarkService getInstance() {
        return instance;
    }

    public static Api getApi() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", Api.class);
    }

    public Observable<BaseRsp<UserTodayEpisode>> getUserTodayEpisode() {
        return getApi().getUserTodayEpisode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
