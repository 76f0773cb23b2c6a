package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * A bottom sheet's entry and exit: the cover fades while the content slides up from, or down to,
 * the bottom edge.
 */
object SheetTransitions {
    fun animateIn(root: View, content: View, vararg others: View) {
        content.visibility = View.INVISIBLE
        TransitionManager.beginDelayedTransition(root as ViewGroup, sheet(content))
        content.visibility = View.VISIBLE
    }

    /** The listener hears the end of the exit, when the sheet may be removed. */
    fun animateOut(root: View, content: View, listener: Transition.TransitionListener) {
        val transition = sheet(content).addListener(listener)
        TransitionManager.beginDelayedTransition(root as ViewGroup, transition)
        content.visibility = View.INVISIBLE
    }

    private fun sheet(content: View): Transition = TransitionSet()
        .addTransition(Slide(Gravity.BOTTOM).addTarget(content))
        .addTransition(Fade())
}
