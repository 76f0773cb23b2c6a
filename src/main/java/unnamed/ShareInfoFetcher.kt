/*
 * Fetches share info with a synchronous execute call. Returns the response body's data, or null
 * when the body is null.
 */
package unnamed

import com.vallenix.android.module.share.ShareInfo

internal class ShareInfoFetcher(private val episodeId: Long, private val ownerId: Long) :
    ShareInfoLoader() {

    override fun loadShareInfo(): ShareInfo? {
        val rsp = ShareInfoApi.instance()
            .getShareInfo(episodeId, ownerId)
            .execute()
        return rsp.body()?.data
    }
}
