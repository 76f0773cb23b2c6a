package unnamed

import android.content.Context

/** Opens the complaint page about an episode's video. */
object ReportUtils {
    const val TYPE_EPISODE = 1

    fun report(context: Context, episodeId: Long) {
        Router.getInstance().open(context, "/ke/complain/video?type=$TYPE_EPISODE&id=$episodeId")
    }
}
