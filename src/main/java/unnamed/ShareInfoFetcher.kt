package unnamed

import com.vallenix.android.module.share.ShareInfo

internal class ShareInfoFetcher(private val episodeId: Long, private val ownerId: Long) :
    ShareInfoLoader() {

    override fun fetchShareInfo(): ShareInfo {
        // Waits on execute() and returns the response data unchanged.
        val rsp = ShareInfoApi.getInstance()
            .getShareInfo(episodeId, ownerId)
            .execute()
        return rsp.data
    }
}
