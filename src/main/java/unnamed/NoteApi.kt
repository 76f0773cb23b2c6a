/*
 * Declares the Retrofit call for an episode's note and builds its proxy on the host's base URL
 * with a slash added.
 */
package unnamed

import io.reactivex.Observable
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The class notes (a PDF to download) of an episode. */
interface NoteApi {
    /**
     * biz_id may be null, and Retrofit then leaves that query parameter out.
     */
    @GET("/android/{kePrefix}/v3/episodes/{episodeId}/note")
    fun getNote(
        @Path("kePrefix") kePrefix: String,
        @Path("episodeId") episodeId: Long,
        @Query("biz_type") bizType: Int,
        @Query("biz_id") bizId: String?,
    ): Observable<BaseRsp<Note>>

    companion object {
        @JvmStatic
        fun getApi(): NoteApi = ServiceCreator.create(HostManager.instance.baseUrl() + "/", NoteApi::class.java)
    }
}
