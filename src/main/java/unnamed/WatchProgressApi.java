/*
 * Declares the Retrofit POST that reports an episode's watch progress and returns an RxJava
 * Observable of a BaseRsp carrying a Boolean. getInstance calls ServiceCreator.create on every
 * call, with HostManager's current base URL plus a trailing slash.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Reports how far a class was watched and how long it was played. */
public interface WatchProgressApi {

    /**
     * The URL path carries kePrefix and episodeId. The other ten arguments all go out as query
     * parameters, and there is no request body.
     */
    @POST("/android/{kePrefix}/v3/my/episodes/{episodeId}/watch_progress")
    Observable<BaseRsp<Boolean>> reportWatchProgress(@Path("kePrefix") String kePrefix,
                                                     @Path("episodeId") long episodeId,
                                                     @Query("biz_id") String bizId,
                                                     @Query("biz_type") int bizType,
                                                     @Query("is_video") boolean isVideo,
                                                     @Query("finished") boolean finished,
                                                     @Query("total_seconds") long totalSeconds,
                                                     @Query("progress_seconds") long progressSeconds,
                                                     @Query("watched_seconds") long watchedSeconds,
                                                     @Query("play_seconds") long playSeconds,
                                                     @Query("content_seconds") int contentSeconds,
                                                     @Query("start_time") long startTime);

    static WatchProgressApi getInstance() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", WatchProgressApi.class);
    }
}
