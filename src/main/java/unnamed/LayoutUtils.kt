package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Whether the screen is in landscape now. */
val Resources.isLandscape: Boolean
    get() = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

object LayoutUtils {
    @JvmStatic
    fun isLandscape(resources: Resources): Boolean = resources.isLandscape

    /** Gives the view this width and height (layout params values: -1 match parent, -2 wrap). */
    @JvmStatic
    fun setSize(view: android.view.View, width: Int, height: Int) {
        val params = view.layoutParams ?: android.view.ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
