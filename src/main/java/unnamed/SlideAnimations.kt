/*
 * Builds vertical slide animations for a view. createSlideAnimator returns an unconfigured
 * ObjectAnimator at once and posts the setup to the view. The posted block animates translationY
 * between the view's height and 0 over 200 ms, calls animStart, starts the animator and attaches
 * AnimEndListener, which then calls animEnd.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

object SlideAnimations {
    
    private fun startSlideAnimation(
        view: View, 
        animator: Animator, 
        isIn: Boolean, 
        animStart: () -> Unit, 
        animEnd: () -> Unit
    ) {
        // Height is read inside the posted block; a height of 0 yields a slide from 0 to 0 with no
        // visible movement.
        val h = view.height
        (animator as ObjectAnimator).apply {
            target = view
            setPropertyName("translationY")
            if (isIn) {
                // Sliding in runs from one view height below to rest, e.g. 300 to 0; sliding out
                // runs from 0 to 300.
                setFloatValues(h.toFloat(), 0f)
            } else {
                setFloatValues(0f, h.toFloat())
            }
            duration = 200L
            animStart()
            start()
            addListener(AnimEndListener(this@apply, animEnd))
        }
    }
    
    fun createSlideAnimator(
        view: View, 
        isIn: Boolean, 
        animStart: () -> Unit, 
        animEnd: () -> Unit
    ): Animator {
        // Target, property, values and duration are set when the posted block runs, so anything
        // the caller sets on this animator before then is overwritten.
        val animator = ObjectAnimator()
        view.post { 
            startSlideAnimation(view, animator, isIn, animStart, animEnd) 
        }
        return animator
    }
    
    fun slideIn(view: View, animStart: () -> Unit, animEnd: () -> Unit): Animator {
        return createSlideAnimator(view, true, animStart, animEnd)
    }
    
    fun slideOut(view: View, animStart: () -> Unit, animEnd: () -> Unit): Animator {
        return createSlideAnimator(view, false, animStart, animEnd)
    }
    
    class AnimEndListener(
        private val animator: ObjectAnimator,
        private val animEnd: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removing every listener, this one included, means animEnd runs once for this start.
            animator.removeAllListeners()
            animEnd()
        }
    }
}
