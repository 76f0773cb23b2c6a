/*
 * Shows a focus indicator image where the user touches the camera preview, then fades it out over
 * one second. The init block puts a touch listener on previewView and a lifecycle observer on the
 * owner. A touch-down reaches showFocusAt. That method creates the indicator once, adds it to
 * parentView, and posts positionFocusView so the view's size is known before the indicator is
 * centred on the touch. positionFocusView then starts the fade. Each new touch cancels the fade
 * that is stored in focusAnimator. onDestroy cancels the fade, removes the indicator and clears
 * the touch listener.
 */
package com.vallenix.android.module.ocr.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.ocr.R

/**
 * 聚焦
 */
@SuppressLint("ClickableViewAccessibility")
class CameraFocusHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val parentView: ViewGroup
) {

    private val context = parentView.context
    /**
     * Created on the first touch-down, so onDestroy and animateFocusFade check isInitialized
     * before using it.
     */
    private lateinit var focusView: View
    /**
     * Holds the latest fade so a new touch or onDestroy can cancel it. Cancelling runs the
     * listener, which hides the indicator.
     */
    private var focusAnimator: ValueAnimator? = null

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                focusAnimator?.cancel()
                focusAnimator = null
                // If the preview was never touched, the view was never created, and reading it
                // would throw UninitializedPropertyAccessException.
                if (::focusView.isInitialized) {
                    focusView.parent?.let {
                        parentView.removeView(focusView)
                    }
                }
                previewView.setOnTouchListener(null)
                // The observer removes itself after this single cleanup.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })

        previewView.setOnTouchListener { view, event -> onPreviewTouch(view, event) }
    }

    private fun onPreviewTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            showFocusAt(event.x, event.y)
        }
        // Returning false leaves the event unconsumed, so the preview's own touch handling still
        // receives it. Only ACTION_DOWN shows the indicator.
        return false
    }

    /**
     * 显示和定位
     * @param x 点击位置 或 中心
     * @param y 点击位置 或 中心
     */
    private fun positionFocusView(x: Float, y: Float) {
        // Half the width uses integer division before it becomes a Float. For example, width 75
        // and x 200.5 give l 163.5 and r 237.5, and toInt makes these 163 and 237.
        val l = x - focusView.width / 2
        val t = y - focusView.height / 2

        val r = x + focusView.width / 2
        val b = y + focusView.height / 2

        focusView.layout(l.toInt(), t.toInt(), r.toInt(), b.toInt())
        focusView.visibility = View.VISIBLE

        animateFocusFade()
    }

    private fun createFocusView(): View {
        ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.ocr_capture_focus)
        }.let {
            return it
        }
    }

    private fun animateFocusFade() {
        if (!::focusView.isInitialized) return
        // Animating alpha from 1 to 0 makes the view fully opaque again even after an earlier fade
        // ended at 0.
        val animator = ObjectAnimator.ofFloat(focusView, "alpha", 1f, 0f)
        animator.duration = 1_000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Reached when the next touch or onDestroy cancels the fade.
                focusView.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                focusView.visibility = View.INVISIBLE
            }
        })
        // Stored before start so showFocusAt and onDestroy can cancel this fade.
        focusAnimator = animator
        animator.start()
    }

    /**
     * 显示聚焦图标
     */
    private fun showFocusAt(x: Float, y: Float) {
        // Cancelling hides the previous indicator through its listener before it is shown again.
        focusAnimator?.cancel()
        if (!::focusView.isInitialized) {
            focusView = createFocusView()
        }
        // The parent is null on the first touch. The check stops the view from being added twice,
        // which would throw IllegalStateException.
        if (focusView.parent == null) {
            parentView.addView(focusView)
        }

        // 第一次手动触发聚焦，需要获取focusView宽度才能精准定位
        focusView.visibility = View.INVISIBLE
        focusView.post {
            positionFocusView(x, y)
        }
    }
}
