package unnamed

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Utils

object ContextHelper {
    /**
     * Reads the application's resources on every access.
     */
    val resources: Resources
        get() = Utils.getApp().resources

    fun isDestroyed(lifecycle: Lifecycle?): Boolean {
        // A null lifecycle counts as not destroyed.
        return lifecycle?.currentState == Lifecycle.State.DESTROYED
    }

}
