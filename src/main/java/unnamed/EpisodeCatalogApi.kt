/*
 * Retrofit interface that fetches an episode's AI catalog as an RxJava Observable, with the
 * episode id in the path and biz_id and bizType as query parameters.
 */
package unnamed

import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EpisodeCatalogApi {
	@GET("/android/v3/episode_ai/episodes/{episodeId}/catalog")
	fun fetchCatalog(
		@Path("episodeId") episodeId: Long,
		@Query("biz_id") bizId: String,
		@Query("bizType") bizType: Int
	): Observable<BaseRsp<AiCatalogData>>

	companion object COMPANION {
		// Resolved once, when the companion object is first initialized.
		val baseUrl: String = ApiEnvironment.apiHost()
	}
}
