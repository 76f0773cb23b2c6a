package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Whether the screen is in landscape now. */
val Resources.isLandscape: Boolean
    get() = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

object LayoutUtils {
    @JvmStatic
    fun isLandscape(resources: Resources): Boolean = resources.isLandscape
}
