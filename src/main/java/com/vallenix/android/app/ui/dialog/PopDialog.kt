/*
 * Shows a dialog whose content sits in a FrameLayout container and is animated by ViewAniManager:
 * a slide chosen by popFrom plus a window dim fade. initContent must set contentView before
 * animateIn or animateOut can do anything. The exit path hands aniEndConsumer to the dim
 * animation, so it runs when the fade ends or the activity is destroyed.
 */
package com.vallenix.android.app.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.vallenix.android.app.ui.ani.ViewAniManager

import androidx.core.util.Consumer
import unnamed.ResourceStyles
import unnamed.ViewLoader

/**
 * 自定义背景滑入弹框
 */
open class PopDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    containerFitsSystemWindows: Boolean = true,
    dialogListener: BaseDialog.DialogListener? = null,
    val popFrom: Int = Gravity.BOTTOM,
    @StyleRes themeId: Int = ResourceStyles.Fb_Dialog,
    @LayoutRes open val contentLayoutId: Int = 0,
) : BaseDialog(activity, dialogManager, dialogListener, themeId) {

    @JvmField
    protected var contentView: View? = null
    /**
     * Used as the dialog's content view; its click listener stands for touches outside the
     * content.
     */
    protected val container: FrameLayout = FrameLayout(activity)


    init {
        container.fitsSystemWindows = containerFitsSystemWindows
    }

    override fun animateIn(context: AppCompatActivity) {
        val dialogWindow = window ?: return
        contentView?.let {
            startAnimation(it, context, dialogWindow, true)
        }
    }

    override fun animateOut(context: AppCompatActivity) {
        // As in animateIn, a missing window or contentView returns early, and aniEndConsumer is
        // then not handed to the dim animation.
        val dialogWindow = window ?: return
        contentView?.let {
            startAnimation(it, context, dialogWindow, false)
        }
    }


    override fun initContent() {
        // ViewLoader is tried first; contentLayoutId is used only when it yields null, and a value
        // of 0 skips that fallback.
        contentView = ViewLoader.inflateView(this, BaseDialog::class.java, layoutInflater, container, true)

        if (contentView == null) {
            if (contentLayoutId > 0) {
                // With attachToRoot true, inflate returns the container rather than the new view,
                // so the layout root is read back as child 0.
                layoutInflater.inflate(contentLayoutId, container, true)
                contentView = container.getChildAt(0)
            }
        }
        // If neither source gives a view, the container is never set as content.
        if (contentView != null) {
            setContentView(container)
        }
    }


    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) {
            container.setOnClickListener {
                // Outside taps dismiss through onBackPressed, the same route as the back key.
                onBackPressed()
            }
        } else {
            container.setOnClickListener(null)
        }
    }

    override fun show() {
        // Set before super.show() so this window animation style is in place when the window first
        // appears.
        window?.setWindowAnimations(ResourceStyles.Fb_NoAnimation_Dialog_Transparent)
        super.show()
    }

    private fun startAnimation(
        view: View,
        context: AppCompatActivity,
        window: Window,
        isAniIn: Boolean
    ) {
        // Entry gets a no-op consumer, so an ON_DESTROY during entry reports nothing.
        val runnable =
            if (isAniIn) Consumer<Void?> {} else aniEndConsumer
        when (popFrom) {
            // The slide is along X, measured in the view's own width; the dim uses the default 200
            // ms fade and no background view.
            Gravity.RIGHT -> {
                // right to left
                view.startAnimation(
                    if (isAniIn)
                        ViewAniManager.createTranslateAnimation(arrayOf("100%", "0%"), arrayOf("0%", "0%"))
                    else
                        ViewAniManager.createTranslateAnimation(arrayOf("0%", "100%"),   arrayOf("0%", "0%"))
                )
                ViewAniManager.animateDim(
                    isAniIn,
                    context,
                    window,
                    runnable)
            }
            Gravity.LEFT -> {
                // left to right
                view.startAnimation(
                    if (isAniIn)
                        ViewAniManager.createTranslateAnimation(arrayOf("-100%", "0%"), arrayOf("0%", "0%"))
                    else
                        ViewAniManager.createTranslateAnimation(arrayOf("0%", "-100%"),   arrayOf("0%", "0%"))
                )
                ViewAniManager.animateDim(
                    isAniIn,
                    context,
                    window,
                    runnable)
            }
            Gravity.TOP -> {
                // top to bottom
                ViewAniManager.showVertical(isAniIn, view, window, context, runnable)
            }
            else -> {
                // BOTTOM, the default, and any unmatched gravity slide on Y from one own height
                // below.
                ViewAniManager.showHorizontal(isAniIn, view, window, context, runnable)
            }
        }
    }
}
