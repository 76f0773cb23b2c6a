/*
 * Describes one function view: its index, plus whether it is visible and what right margin it
 * uses, given separately for landscape and portrait.
 */
package unnamed

import android.view.View

class FunctionItem(
    val index: Int,
    val funcView: View,
    val isLandscapeVisible: Boolean,
    val isPortraitVisible: Boolean,
    val landscapeRightMargin: Int,
    val portraitRightMargin: Int
) {
    companion object {}
}
