package unnamed

import androidx.annotation.UiThread

/**
 * Declares an update callback whose single method is annotated to run on the UI thread.
 */
interface UiUpdateCallback {
    @UiThread
    fun onUpdate()
}
