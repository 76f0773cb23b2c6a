package unnamed

import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable

interface EpisodeCatalogApi {
	@GetRequest("/android/v3/episode_ai/episodes/{episodeId}/catalog")
	fun fetchCatalog(
		@PathParam("episodeId") episodeId: Long,
		@QueryParam("biz_id") bizId: String,
		@QueryParam("bizType") bizType: Int
	): Observable<BaseRsp<AiCatalogData>>

	companion object COMPANION {
		// Read once when the companion initialises; later changes to the root are not seen here.
		val baseUrl: String = ApiEnvironment.apiHost()
	}
}
