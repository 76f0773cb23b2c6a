/*
 * Builds a bottom bar component: a vertical container whose weighted frame fills the space above
 * an inflated button bar, with the caller's lambda filling in the buttons. contentView and binding
 * are set only by attachTo, so reading them earlier throws.
 */
package com.dalvavia.android.exercise.wrong.practice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.vallenix.android.ui.shadow.ShadowButton
import com.dalvavia.android.exercise.databinding.DalvaviaWrongPracticeBottomBarBinding
import unnamed.AttachableComponent
import unnamed.OrientationUtils

/**
 * 错题本练习底部栏
 * 支持自定义按钮渲染逻辑
 * @param btnRender 按钮渲染逻辑，接收binding实例
 */
class WrongPracticeBottomBar(
    private val btnRender: (DalvaviaWrongPracticeBottomBarBinding) -> Unit
) : AttachableComponent {

    lateinit var binding: DalvaviaWrongPracticeBottomBarBinding

    lateinit var contentView: ViewGroup

    override fun attachTo(parent: ViewGroup) {
        val context = parent.context
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            OrientationUtils.attachChild(parent, this)
        }.let { contentContainer ->
            FrameLayout(context).apply {
                // The frame is added before its layout params are read, since adding it gives it
                // LinearLayout params. Weight 1 lets it take all the height the bar leaves.
                contentContainer.addView(this)
                (layoutParams as LinearLayout.LayoutParams).weight = 1f
            }.let {
                contentView = it
            }
            binding = DalvaviaWrongPracticeBottomBarBinding.inflate(
                LayoutInflater.from(context),
                contentContainer,
                true
            )
            btnRender(binding)
        }
    }

    companion object {
        /**
         * Applies text, colors and enabled state to one button in a single call.
         */
        fun styleButton(
            btn: ShadowButton,
            text: String,
            buttonColor: Int,
            textColor: Int,
            enabled: Boolean
        ) {
            btn.text = text
            btn.setTextColor(textColor)
            btn.setButtonColor(buttonColor)
            btn.isEnabled = enabled
        }
    }
}
