/*
 * Lifecycle, config, state, touch and visibility callbacks; by default state changes are ignored
 * and touches stay unhandled.
 */
package unnamed

import android.view.MotionEvent

interface ViewCallbacks {
    fun onStart()

    fun onPause()

    fun onDestroy()

    fun applyConfig(config: ViewConfig): Int

    fun onStateChanged(state: Int) {
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    fun onVisibilityChanged(visible: Int)
}
