/*
 * Both directions use the same 200 ms horizontal slide, measured in the view's own width: 1 is one
 * width to the right, 0 its laid-out place.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/** Side panels slide in from the right edge and out to it. */
object ViewAnimator {
    private const val DURATION = 200L

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
    ).apply { duration = DURATION }

    fun animateIn(view: View) = view.startAnimation(slide(1f, 0f))

    fun animateOut(view: View, listener: Animation.AnimationListener) {
        val animation = slide(0f, 1f)
        // After the slide out ends, the view stays drawn at the end position instead of jumping
        // back.
        animation.fillAfter = true
        animation.setAnimationListener(listener)
        view.startAnimation(animation)
    }
}
