/*
 * Builds slide animations for a content view and, alongside them, fades the window's dim amount
 * (and optionally a background drawable's alpha) over the same 200 ms curve. The show methods pair
 * a translate animation with animateDim. animateDim keeps one lifecycle observer per window in
 * dimObservers, so the completion consumer also runs when the owner is destroyed. On an exit it
 * runs the consumer itself once the dim fade ends while the window is still attached, and detaches
 * that observer.
 */
package com.vallenix.android.app.ui.ani

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.util.WeakHashMap

import kotlin.jvm.internal.Ref

import androidx.core.util.Consumer

object ViewAniManager {
    private const val ANIMATION_DURATION = 200L
    private val scaleInValues = floatArrayOf(1.2f, 1.0f)
    private val alphaInValues = floatArrayOf(0.0f, 1.0f)
    private val alphaOutValues = floatArrayOf(1.0f, 0.0f)
    private val unitScaleValues = floatArrayOf(1.0f, 1.0f)
    private val unitAlphaValues = floatArrayOf(1.0f, 1.0f)
    private val pivotValues = floatArrayOf(0.5f, 0.5f)
    private val zeroPercentPair = arrayOf("0%", "0%")
    private val zeroFloatPair = floatArrayOf(0.0f, 0.0f)
    private val fullToZeroPercents = arrayOf("100%", "0%")
    private val zeroToFullPercents = arrayOf("0%", "100%")
    private val negFullToZeroPercents = arrayOf("-100%", "0%")
    private val zeroToNegFullPercents = arrayOf("0%", "-100%")
    /**
     * Holds at most one dim observer per window; weak keys let an entry go once its Window is no
     * longer strongly referenced.
     */
    private val dimObservers = WeakHashMap<Window, LifecycleEventObserver>()

    /**
     * Clears the map slot only if it still holds this same observer, so a hook from a newer
     * animateDim call on the window is kept.
     */
    private fun releaseDimObserver(window: Window, lifecycle: Lifecycle, observer: LifecycleEventObserver) {
        lifecycle.removeObserver(observer)
        if (dimObservers[window] === observer) dimObservers.remove(window)
    }


    /**
     * @param isAniIn true 入场动画
     */
    @JvmStatic
    fun showHorizontal(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer<Void?>,
        backgroundView: View? = null
    ) {
        // The translate and the dim start together with the same duration and interpolator; only
        // the dim animation reports completion through outConsumer.
        targetView.startAnimation(horizontalAnimation(isAniIn))
        animateDim(
            isAniIn,
            lifeCycleOwner,
            window,
            outConsumer,
            backgroundView = backgroundView
        )
    }

    @JvmStatic
    fun showVertical(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer<Void?>,
        backgroundView: View? = null
    ) {
        targetView.startAnimation(verticalAnimation(isAniIn))
        animateDim(
            isAniIn,
            lifeCycleOwner,
            window,
            outConsumer,
            backgroundView = backgroundView
        )
    }

    @JvmStatic
    fun horizontalAnimation(isAniIn: Boolean): Animation {
        // X stays at 0 and Y moves from 100% of the view's own height to 0 on entry, and from 0 to
        // 100% on exit, so the view rises from below and drops back down.
        return if (isAniIn) createTranslateAnimation(
            zeroPercentPair,
            fullToZeroPercents
        ) else createTranslateAnimation(zeroPercentPair, zeroToFullPercents)
    }

    @JvmStatic
    fun verticalAnimation(isAniIn: Boolean): Animation {
        // Like horizontalAnimation but with Y starting from or going to -100%, so the view comes
        // in from one own height above and leaves upward.
        return if (isAniIn) createTranslateAnimation(
            zeroPercentPair,
            negFullToZeroPercents
        ) else createTranslateAnimation(zeroPercentPair, zeroToNegFullPercents)
    }

    @JvmStatic
    fun createTranslateAnimation(
        translateXPercentParam: Array<String>,
        translateYPercentParam: Array<String>
    ): Animation {
        // Each array is read as [from, to] and needs at least two entries; values are fractions of
        // the view's own size, e.g. "-100%" gives -1.0.
        val xFrom = parsePercent(translateXPercentParam[0])
        val xTo = parsePercent(translateXPercentParam[1])
        val yFrom = parsePercent(translateYPercentParam[0])
        val yTo = parsePercent(translateYPercentParam[1])
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, xFrom,
            Animation.RELATIVE_TO_SELF, xTo,
            Animation.RELATIVE_TO_SELF, yFrom,
            Animation.RELATIVE_TO_SELF, yTo
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = createInterpolator()
        }
    }

    @JvmStatic
    fun animateDim(
        isAniIn: Boolean,
        lifeCycleOwner: LifecycleOwner,
        window: Window,
        outConsumer: Consumer<Void?>,
        duration: Long = ANIMATION_DURATION,
        isScale: Boolean = true,
        backgroundView: View? = null
    ) {
        // outConsumer also runs on ON_DESTROY, whether entering or leaving, unless the exit end
        // callback already ran it. Only the latest call per window keeps this hook, so
        // outConsumer must still tolerate repeats.
        val dimObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    releaseDimObserver(window, source.lifecycle, this)
                    outConsumer.accept(null)
                }
            }
        }
        // put returns the observer an earlier call left for this window; it is removed from this
        // owner's lifecycle so only the latest hook fires on ON_DESTROY.
        dimObservers.put(window, dimObserver)?.let { lifeCycleOwner.lifecycle.removeObserver(it) }
        lifeCycleOwner.lifecycle.addObserver(dimObserver)
        // When isScale is false both ends are 1, so the dim holds at the window's current level;
        // otherwise it fades in from 0 or out to 0.
        val alphaValues = if (!isScale) {
            unitScaleValues
        } else if (isAniIn) {
            alphaInValues
        } else {
            alphaOutValues
        }
        // Read once, so each frame scales the starting level rather than compounding: dimAmount
        // 0.6 at value 0.5 gives 0.3, and the background alpha becomes (0.5 * 255).toInt() = 127.
        val dimAmount: Float = window.attributes.dimAmount
        val valueAnimator: Ref.ObjectRef<ValueAnimator?> = Ref.ObjectRef()
        valueAnimator.element = ValueAnimator.ofFloat(*alphaValues)
        valueAnimator.element?.addUpdateListener { animator: ValueAnimator ->
            val value = animator.getAnimatedValue() as Float
            // Frames that arrive after the decor view is detached change nothing.
            if (window.decorView.isAttachedToWindow) {
                window.setDimAmount(dimAmount * value)
                backgroundView?.background?.alpha = (value * 255).toInt()
            }
        }
        valueAnimator.element?.setDuration(duration)
        valueAnimator.element?.setInterpolator(createInterpolator())
        valueAnimator.element?.start()
        valueAnimator.element?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Cancel also reaches here, because ValueAnimator calls onAnimationEnd after
                // onAnimationCancel. Entry ends do nothing. An exit that ends after detachment
                // leaves the observer in place, so outConsumer then waits for ON_DESTROY.
                if (!isAniIn && window.decorView.isAttachedToWindow) {
                    releaseDimObserver(window, lifeCycleOwner.lifecycle, dimObserver)
                    outConsumer.accept(null)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    /**
     * Turns a percent string such as "100%" into a fraction; anything else gives 0.
     */
    fun parsePercent(string: String): Float {
        // "100%" splits into ["100", ""] and gives 1.0. Any other count of '%' signs gives a
        // different part count and yields 0. A non-number before the '%', including an empty one,
        // makes toFloat throw NumberFormatException.
        val list: List<String> = string.split("%")
        return if (list.size == 2) list[0].toFloat() / 100 else 0.0f
    }

    @JvmStatic
    fun createInterpolator(): Interpolator {
        return PathInterpolator(0.33f, 0.0f, 0.15f, 1.0f)
    }
}
