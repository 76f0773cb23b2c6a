package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.exception.ApiException
import com.vallenix.android.truman.common.data.Ticket
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Loads what the live and replay pages enter a room with: the episode (unless the route handed it over) and
 * the server's ticket for this user into the episode's room, in one map keyed by the simple class
 * names (Episode, Ticket). A failed answer fails the load.
 */
object LiveObservables {
    interface LiveApi {
        @GET("/android/{kePrefix}/v3/episodes/{episodeId}")
        fun getEpisode(
            @Path("kePrefix") kePrefix: String,
            @Path("episodeId") episodeId: Long,
            @Query("biz_id") bizId: String,
            @Query("biz_type") bizType: Int,
        ): Observable<BaseRsp<Episode>>

        @GET("/android/{kePrefix}/v3/episodes/{episodeId}/live/ticket")
        fun getTicket(
            @Path("kePrefix") kePrefix: String,
            @Path("episodeId") episodeId: Long,
            @Query("biz_id") bizId: String,
            @Query("biz_type") bizType: Int,
        ): Observable<BaseRsp<Ticket>>

        @GET("/android/{kePrefix}/v3/episodes/{episodeId}/replay/ticket")
        fun getReplayTicket(
            @Path("kePrefix") kePrefix: String,
            @Path("episodeId") episodeId: Long,
            @Query("biz_id") bizId: String,
            @Query("biz_type") bizType: Int,
        ): Observable<BaseRsp<Ticket>>
    }

    private fun api(): LiveApi = ServiceCreator.create(HostManager.instance.baseUrl() + "/", LiveApi::class.java)

    private fun <T> dataOf(rsp: BaseRsp<T>): T {
        if (!rsp.isSuccess || rsp.data == null) {
            throw ApiException(rsp.msg ?: "load failed")
        }
        return rsp.data!!
    }

    private fun ticketOf(kePrefix: String, episode: Episode, replay: Boolean = false): Observable<Map<String, Any>> =
        (if (replay) api().getReplayTicket(kePrefix, episode.id, episode.bizId, episode.bizType)
        else api().getTicket(kePrefix, episode.id, episode.bizId, episode.bizType)).map {
            mapOf(Episode::class.java.simpleName to episode, Ticket::class.java.simpleName to dataOf(it))
        }

    fun createLiveObservable(kePrefix: String, episode: Episode): Observable<Map<String, Any>> =
        ticketOf(kePrefix, episode)

    fun createLiveObservable(kePrefix: String, episodeId: Long, bizId: String, bizType: Int): Observable<Map<String, Any>> =
        api().getEpisode(kePrefix, episodeId, bizId, bizType).map { dataOf(it) }
            .flatMap { ticketOf(kePrefix, it) }

    /** The same for the replay page: the ticket into the ended class's recording. */
    fun createReplayObservable(kePrefix: String, episode: Episode): Observable<Map<String, Any>> =
        ticketOf(kePrefix, episode, true)

    fun createReplayObservable(kePrefix: String, episodeId: Long, bizId: String, bizType: Int): Observable<Map<String, Any>> =
        api().getEpisode(kePrefix, episodeId, bizId, bizType).map { dataOf(it) }
            .flatMap { ticketOf(kePrefix, it, true) }
}
