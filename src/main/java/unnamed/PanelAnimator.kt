package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Slides a bottom panel (a group of views in root) in and out. */
object PanelAnimator {
    fun show(root: View, panel: View, listener: Transition.TransitionListener?) = slide(root, panel, View.VISIBLE, listener)

    fun hide(root: View, panel: View, listener: Transition.TransitionListener?) = slide(root, panel, View.GONE, listener)

    private fun slide(root: View, panel: View, visibility: Int, listener: Transition.TransitionListener?) {
        val slide = Slide(Gravity.BOTTOM).setDuration(200)
        listener?.let { slide.addListener(it) }
        if (!root.isLaidOut) {
            // nothing drawn yet to slide: the panel takes its state at once
            panel.visibility = visibility
            listener?.onTransitionEnd(slide)
            return
        }
        TransitionManager.beginDelayedTransition(root as ViewGroup, slide)
        panel.visibility = visibility
    }
}
