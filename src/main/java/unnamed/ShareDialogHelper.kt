/*
 * Share handler that shows an EpisodeShareDialog offering share types 0 to 4 and 100. Whatever
 * type is chosen, the callback returns a new ShareInfoFetcher for the episode and owner.
 * createShareInfo ignores its shareType argument.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity

class ShareDialogHelper : ShareHandler {

    override fun showShareDialog(
        activity: FbActivity,
        kePrefix: String,
        episodeId: Long,
        ownerId: Long
    ) {
        EpisodeShareDialog(
            activity,
            episodeId,
            activity.dialogManager,
            Callback2<Int, ShareChannelBase.ShareContext> { shareType -> createShareInfo(episodeId, ownerId, shareType) },
            intArrayOf(0, 1, 2, 3, 4, 100)
        ).show()
    }

    companion object {
        private fun createShareInfo(
            episodeId: Long,
            ownerId: Long,
            shareType: Int?
        ): ShareChannelBase.ShareContext {
            return ShareInfoFetcher(episodeId, ownerId)
        }
    }
}
