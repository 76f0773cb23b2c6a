/*
 * Runs one 3x speed overlay for the whole process and cycles a player through a fixed list of
 * speeds. showOverlay adds the overlay view to a ConstraintLayout, remembers the player's current
 * speed and forces 3.0. hideOverlay removes the view and restores the remembered speed, so the two
 * calls are meant to pair. binding and savedSpeed live in this object and are shared by every
 * caller.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.videoplayer.databinding.VideoTriplePlaySpeedViewBinding

/**
 * 说明：3 倍速控制器
 **/

object TriplePlaySpeedController {
    @SuppressLint("StaticFieldLeak")
    private var binding: VideoTriplePlaySpeedViewBinding? = null

    /**
     * Holds the speed to restore on hide. It is reset to 0 after each restore.
     */
    private var savedSpeed: Float = 0.0f

    // 可用的倍速列表
    private val SPEEDS = floatArrayOf(0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 3.0f)

    // 获取下一个可用的速度，未匹配的速度按第一个处理
    fun nextSpeed(currentPlaySpeed: Float): Float {
        var currentIndex = 0
        for (index in SPEEDS.indices) {
            // The match is an exact float comparison. An unlisted speed such as 1.1 keeps index 0,
            // so the next speed is 1.0.
            if (currentPlaySpeed == SPEEDS[index]) {
                currentIndex = index
                break
            }
        }
        var nextIndex = currentIndex + 1
        // Wraps around after the last entry. For 3.0 the index becomes 7, which resets to 0 and
        // gives 0.75.
        if (nextIndex >= SPEEDS.size) {
            nextIndex = 0
        }
        return SPEEDS[nextIndex]
    }

    // 展示 3 倍速 Overlay
    fun showOverlay(
        container: ConstraintLayout,
        playSpeedSwitcher: PlaySpeedControl
    ) {
        val context = container.context
        // Only a live Activity gets the overlay. Otherwise nothing is added and the speed is left
        // unchanged.
        if (context !is Activity) {
            return
        }
        val ac = context
        if (ac.isFinishing || ac.isDestroyed) {
            return
        }
        // A second show on the same container keeps the overlay and the speed saved by the first.
        if (binding?.root?.parent === container) {
            return
        }
        binding = VideoTriplePlaySpeedViewBinding.inflate(ac.layoutInflater)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Pins the overlay to the top of the container, centred horizontally.
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        container.addView(binding!!.root, lp)

        // Saved before 3.0 is forced so hideOverlay can put it back.
        this.savedSpeed = playSpeedSwitcher.playSpeed
        playSpeedSwitcher.playSpeed = 3.0f
    }

    // 隐藏 3 倍速 Overlay
    fun hideOverlay(
        container: ViewGroup,
        playSpeedSwitcher: PlaySpeedControl
    ) {
        // With no overlay shown this does nothing, so the player speed is not touched.
        if (binding != null) {
            if (container.indexOfChild(binding!!.root) != -1) {
                container.removeView(binding!!.root)
            }
            binding = null
            // The speed is restored even when the view was not a child of this container.
            playSpeedSwitcher.playSpeed = savedSpeed
            savedSpeed = 0.0f
        }
    }

    fun switchToNextSpeed(playSpeedSwitcher: PlaySpeedControl) {
        playSpeedSwitcher.playSpeed = TriplePlaySpeedController.nextSpeed(playSpeedSwitcher.playSpeed)
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    fun getSpeeds(): FloatArray {
        return SPEEDS
    }

}
