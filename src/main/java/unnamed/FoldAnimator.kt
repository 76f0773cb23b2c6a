/*
 * Animates a view's layout width from its current width down by foldWidth pixels over 300 ms,
 * stopping at zero. It then sets the width back to wrap content and calls onEnd.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/** Folds a view: its width shrinks by the given amount, then the end action runs. */
object FoldAnimator {
    @JvmStatic
    fun foldWidth(view: View, foldWidth: Int, onEnd: () -> Unit) {
        val from = view.width
        val animator = ValueAnimator.ofInt(from, maxOf(from - foldWidth, 0)).setDuration(300)
        animator.addUpdateListener {
            // Each frame writes the animated width into the layout params and assigns them again,
            // which makes the view lay out anew.
            view.layoutParams = view.layoutParams.apply { width = it.animatedValue as Int }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // This also runs when the animator is cancelled. The last fixed width is not kept.
                view.layoutParams = view.layoutParams.apply { width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT }
                onEnd()
            }
        })
        animator.start()
    }
}
