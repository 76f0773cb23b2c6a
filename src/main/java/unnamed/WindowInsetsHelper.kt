/*
 * Passes the system window inset of each side to ViewUtils.applyInsets for the view. The insets
 * are returned unconsumed, so they still reach the view's children.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

object WindowInsetsHelper {
    /**
     * Applies the system window insets to the view.
     */
    @JvmStatic
    fun applyInsetsPadding(v: View, insets: WindowInsets): WindowInsets {
        ViewUtils.applyInsets(v,
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom)

        return insets

    }

    /**
     * This replaces any apply-insets listener already set on the view.
     */
    fun setupInsetsListener(view: View) {
        view.setOnApplyWindowInsetsListener { view, insets ->
            applyInsetsPadding(view, insets)
        }
    }
}
