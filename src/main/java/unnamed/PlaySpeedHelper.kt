/*
 * Routes playback-speed controls through TriplePlaySpeedController and reports each interaction
 * with StatisticsLogger. A long press shows the fast-play overlay when it starts, and hides it and
 * logs when it stops. The speed button opens a side dialog in landscape and steps to the next
 * speed in portrait. Every speed change goes through the playSpeed property of the
 * PlaySpeedControl passed in.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity

object PlaySpeedHelper {
    fun nextSpeed(currSpeed: Float) = TriplePlaySpeedController.nextSpeed(currSpeed)

    fun showOverlay(
        episode: Episode,
        playPageInfoSupplier: PlayPageInfoSupplier,
        container: ConstraintLayout,
        playSpeedSwitcher: PlaySpeedControl
    ) {
        // Shows the overlay first, then logs a show event with the key press.speed; startFastPlay
        // makes the same overlay call without logging.
        TriplePlaySpeedController.showOverlay(container, playSpeedSwitcher)

        StatisticsLogger.logEvent(
            episode,
            "fb_course_live_show",
            "press.speed",
            playPageInfoSupplier,
        )
    }

    fun showSpeedDialog(
        fbActivity: FbActivity,
        episode: Episode,
        playPageInfoSupplier: PlayPageInfoSupplier,
        playSpeedSwitcher: PlaySpeedControl
    ) {
        // Orientation is checked on every call, so the same button switches behavior after a
        // rotation.
        if (fbActivity.resources.isLandscape) {
            // 横屏，显示右侧列表
            val speeds = FloatArrayUtils.toArray(TriplePlaySpeedController.getSpeeds())
            FloatArrayUtils.prepare(speeds)

            val playbackSpeedDialog = SpeedDialog(fbActivity, fbActivity.dialogManager)
            // The dialog is shown before it gets its speeds, the current speed and the selection
            // listener.
            playbackSpeedDialog.show()
            playbackSpeedDialog.updateSpeeds(
                speeds,
                playSpeedSwitcher.playSpeed,
                object : SpeedDialog.OnSpeedSelectedListener {
                    override fun onSpeedSelected(speed: Float) {
                        // The speed is applied before the dismiss animation starts, so playback
                        // changes right away.
                        playSpeedSwitcher.playSpeed = speed
                        playbackSpeedDialog.dismissWithAnimation()
                        // Matches exact float values only; a speed outside this list, such as
                        // 0.5f, is applied but not logged.
                        val value = when (speed) {
                            0.75f -> "speed0.75"
                            1.0f -> "speed1.0"
                            1.25f -> "speed1.25"
                            1.5f -> "speed1.5"
                            1.75f -> "speed1.75"
                            2.0f -> "speed2.0"
                            3.0f -> "speed3.0"
                            else -> ""
                        }
                        if (value.isNotEmpty()) {
                            StatisticsLogger.logEvent(episode, "fb_course_live_click", value, playPageInfoSupplier)
                        }
                    }
                }
            )
            // Logged each time the sidebar opens, whether or not a speed is then picked.
            StatisticsLogger.logEvent(episode, "fb_course_live_show", "倍速侧边栏", playPageInfoSupplier)
        } else {
            // 竖屏，每次切倍速
            playSpeedSwitcher.playSpeed = nextSpeed(playSpeedSwitcher.playSpeed)
        }
        // Runs in both orientations, so a landscape tap logs two events and a portrait tap logs
        // one, not counting a later selection click.
        StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.speed", playPageInfoSupplier)
    }

    fun hideOverlay(container: ViewGroup, playSpeedSwitcher: PlaySpeedControl) {
        TriplePlaySpeedController.hideOverlay(container, playSpeedSwitcher)
    }

    fun showSpeedMenu(fbActivity: FbActivity, episode: Episode, supplier: PlayPageInfoSupplier, switcher: PlaySpeedControl) =
        showSpeedDialog(fbActivity, episode, supplier, switcher)

    /** A long press plays fast until it ends. */
    fun startFastPlay(container: ConstraintLayout, switcher: PlaySpeedControl) =
        TriplePlaySpeedController.showOverlay(container, switcher)

    /**
     * Unlike showOverlay, stopping logs press.speed as a click event, after the overlay is hidden.
     */
    fun stopFastPlay(episode: Episode, supplier: PlayPageInfoSupplier, container: ViewGroup, switcher: PlaySpeedControl) {
        hideOverlay(container, switcher)
        StatisticsLogger.logEvent(episode, "fb_course_live_click", "press.speed", supplier)
    }
}
