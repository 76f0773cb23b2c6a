package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Utils

object ContextHelper {
    /**
     * Reads the application's resources on every access.
     */
    val resources: Resources
        get() = Utils.getApp().resources

    /** The activity that the context is or wraps; null for the application. */
    @JvmStatic
    fun unwrap(context: Context?): Activity? = ActivityUtils.getActivity(context)

    fun isDestroyed(lifecycle: Lifecycle?): Boolean {
        // A null lifecycle counts as not destroyed.
        return lifecycle?.currentState == Lifecycle.State.DESTROYED
    }

}
