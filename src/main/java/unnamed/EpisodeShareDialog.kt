/*
 * Share dialog for one episode that replaces the share context only for share type 100. It wraps
 * the incoming context in a ShareInfoCache built from the constant 15L and the episode id as a
 * string. Every other type falls through to ShareDialogBase.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity

class EpisodeShareDialog(
    activity: FbActivity,
    private val episodeId: Long,
    dialogManager: DialogManager,
    callback: Callback2<Int, ShareChannelBase.ShareContext>,
    types: IntArray
) : ShareDialogBase(activity, dialogManager, callback, types) {

    override fun getShareContext(
        shareType: Int,
        shareContext: ShareChannelBase.ShareContext
    ): ShareChannelBase.ShareContext {
        return when (shareType) {
            100 -> {
                ShareInfoCache(
                    shareContext,
                    15L,
                    episodeId.toString()
                )
            }
            else -> {
                super.getShareContext(shareType, shareContext)
            }
        }
    }
}
