/*
 * Adjusts the margins and the maximum height of views whose layout params are
 * ConstraintLayout.LayoutParams, and returns without effect for any other params.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object ConstraintMarginUtils {
    /**
     * Int.MIN_VALUE means the margin was not given, so that margin keeps its current value.
     */
    fun setMargins(view: View, left: Int = Int.MIN_VALUE, top: Int = Int.MIN_VALUE) {
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (left != Int.MIN_VALUE) lp.leftMargin = left
        if (top != Int.MIN_VALUE) lp.topMargin = top
        // Reassigning the params makes the view request a new layout with the changed values.
        view.layoutParams = lp
    }

    /** Caps the height of a view whose height follows its constraints (0dp, wrapping). */
    fun setMaxHeight(view: View, maxHeight: Int) {
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        lp.matchConstraintMaxHeight = maxHeight
        view.layoutParams = lp
    }
}
