/*
 * Contract for a player UI: an optional view plus setters for progress, speed, loading, title and
 * control visibility.
 */
package unnamed

import android.view.View

interface PlayerView {
    val view: View?
    fun updateProgress(position: Long, duration: Long)
    fun setSpeed(speed: Float)
    fun setLoading(loading: Boolean)
    fun setTitle(title: String?)
    fun setControlsVisible(visible: Boolean)
}
