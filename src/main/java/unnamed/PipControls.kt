/*
 * Builds three picture-in-picture buttons, previous, play/pause and next, as RemoteActions. Their
 * PendingIntents all broadcast one shared action, and an integer extra tells which control was
 * pressed. Before Android O the list is returned empty, since RemoteAction needs that API level.
 * The play/pause button asks the callback for the playing state to choose its icon and request
 * code.
 */
package unnamed

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build

object PipControls {
    @JvmStatic
    fun buildPipActions(context: Context?, isPlayingGetter: Callback2<Void, Boolean>): List<RemoteAction> {
        val actions2 = arrayListOf<RemoteAction>()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Returning the empty list lets callers use the result on any API level.
            return actions2
        }

        // Prev action
        val prevIntent = PendingIntent.getBroadcast(
                context, 11,
                Intent("action_pip_media_control")
                        .putExtra("extra_pip_media_control_type", 101),
                PendingIntent.FLAG_IMMUTABLE)
        // Title and description are empty strings, so only the icon identifies each button.
        actions2.add(RemoteAction(Icon.createWithResource(context, R.drawable.video_pip_prev_ic),
                "", "", prevIntent))

        // Play/Pause action
        val state = isPlayingGetter.apply(null)
        // Playing and paused use different request codes (13 and 10), so each state gets its own
        // PendingIntent instead of sharing one.
        val playPauseIntent = PendingIntent.getBroadcast(
                context, if (state) 13 else 10,
                Intent("action_pip_media_control")
                        .putExtra("extra_pip_media_control_type", 100),
                PendingIntent.FLAG_IMMUTABLE)
        // The callback is asked again here: a pause icon is shown while playing and a play icon
        // while paused.
        val playPauseIconId = if (isPlayingGetter.apply(null)) {
            R.drawable.video_pip_pause_ic
        } else {
            R.drawable.video_pip_play_ic
        }
        actions2.add(
                RemoteAction(Icon.createWithResource(context, playPauseIconId),
                        "", "", playPauseIntent))

        // next action
        val nextIntent = PendingIntent.getBroadcast(
                context, 12,
                Intent("action_pip_media_control")
                        .putExtra("extra_pip_media_control_type", 102),
                PendingIntent.FLAG_IMMUTABLE)
        actions2.add(RemoteAction(Icon.createWithResource(context, R.drawable.video_pip_next_ic),
                "", "", nextIntent))
        // The order of the list is previous, play/pause, next, which is the order the buttons are
        // added.
        return actions2
    }
}
