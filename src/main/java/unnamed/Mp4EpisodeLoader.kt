/*
 * Each load builds the episode API on the host's base URL and asks for the episode and its media
 * metas with the same path and query values. zip waits for both answers and joins them into one
 * map. If either answer fails or has no data, dataOf throws and the whole stream ends in that
 * error.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.MediaMeta
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.vallenix.android.retrofit.exception.ApiException

/**
 * Loads what the replay page plays: the episode and the media files of its video, in one map
 * keyed by the simple class names (Episode, MediaMeta). A failed answer fails the load.
 */
object Mp4EpisodeLoader {
    interface EpisodeApi {
        @GET("/android/{kePrefix}/v3/episodes/{episodeId}")
        fun getEpisode(
            @Path("kePrefix") kePrefix: String,
            @Path("episodeId") episodeId: Long,
            @Query("biz_id") bizId: String,
            @Query("biz_type") bizType: Int,
        ): Observable<BaseRsp<Episode>>

        @GET("/android/{kePrefix}/v3/episodes/{episodeId}/mediafile/meta")
        fun getMediaMetas(
            @Path("kePrefix") kePrefix: String,
            @Path("episodeId") episodeId: Long,
            @Query("biz_id") bizId: String,
            @Query("biz_type") bizType: Int,
        ): Observable<BaseRsp<List<MediaMeta>>>
    }

    /**
     * Unwraps an answer. When it is not a success or its data is null, this throws ApiException
     * with the server's message, or "load failed" when there is none.
     */
    private fun <T> dataOf(rsp: BaseRsp<T>): T {
        if (!rsp.isSuccess || rsp.data == null) {
            throw ApiException(rsp.msg ?: "load failed")
        }
        return rsp.data!!
    }

    fun load(kePrefix: String, episodeId: Long, bizId: String, bizType: Int): Observable<Map<String, Any>> {
        val api = ServiceCreator.create(HostManager.instance.baseUrl() + "/", EpisodeApi::class.java)
        // The map holds the episode under "Episode" and the list of metas under "MediaMeta", so
        // readers look them up by those names and must cast the values.
        return Observable.zip(
            api.getEpisode(kePrefix, episodeId, bizId, bizType).map { dataOf(it) },
            api.getMediaMetas(kePrefix, episodeId, bizId, bizType).map { dataOf(it) },
        ) { episode, metas ->
            mapOf(Episode::class.java.simpleName to episode, MediaMeta::class.java.simpleName to metas)
        }
    }
}
