/*
 * A vertical view that shows a question's type label and optional tag in a 24dp top row, with the
 * question text rendered by a UbbView below it. The constructor builds all child views once, and
 * bind fills them for a given question; the text shows nothing until bind is called. The companion
 * helpers produce the text and tag for bind: buildDescription flattens a question with children
 * into one UBB string, and tagName reads the first tag name from the question's accessories.
 */
package com.dalvavia.android.exercise.common.component.question

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.dalvavia.DalvaviaTagAccessory
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ui.shadow.ShadowButton
import com.dalvavia.android.exercise.common.component.solution.SolutionRenderer
import unnamed.AccessoryUtil
import unnamed.BaseUbbListener
import unnamed.DimenUtils
import unnamed.DrawableIds2
import unnamed.OptionTextFormat
import unnamed.OrientationUtils
import unnamed.QuestionTypeChecks
import unnamed.QuestionTypeLabels
import unnamed.StringUtil
import unnamed.TextFormat
import unnamed.UbbElementRenderFactory
import unnamed.UbbParser
import unnamed.UbbViewFactory

class QuestionDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Exposed so sections can search its input elements and refresh it after changing values.
     */
    lateinit var ubbView: UbbView

    private lateinit var helper: ShadowButton
    private lateinit var tagButton: ShadowButton

    init {
        orientation = VERTICAL

        // 工具按钮 & 文本内容
        // 1. 初始化容器
        val paddingHor = DimenUtils.dp(8f)
        val funcContainer = FrameLayout(context)
        // The row is 24dp tall. The type label fills that height at the start, and the 22dp tag
        // sits at the bottom end.
        OrientationUtils.addChild(this, funcContainer, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp(24f))
        // 2. 类型说明
        val helpView = ShadowButton(context)
        helpView.also {
            OrientationUtils.addChild(funcContainer, it, ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp(24f))
            it.setPadding(paddingHor, 0, paddingHor, 0)
            it.setCornerRadius(paddingHor)
            it.setFillColor(Color.BLACK)
            it.textSize = 12f
            it.typeface = Typeface.DEFAULT_BOLD
            it.setTextColor(Color.WHITE)
            it.gravity = Gravity.CENTER
        }
        helper = helpView
        // 3. 标签信息
        val tagView = ShadowButton(context)
        tagView.also {
            OrientationUtils.addChild(funcContainer, it, ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp(22f))
            (it.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
                lp.gravity = Gravity.END or Gravity.BOTTOM
                // Reassigning the params makes the new gravity take effect.
                it.layoutParams = lp
            }
            it.setPadding(DimenUtils.dp(2f), 0, DimenUtils.dp(6.5f), 0)
            it.setCornerRadius(DimenUtils.dpInt(7))
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds2.dalvavia_question_tag_prefix, 0, 0, 0)
            it.compoundDrawablePadding = DimenUtils.dpInt(4)
            it.setFillColor(0xFFF5F7F9.toInt())
            it.textSize = 12f
            it.typeface = Typeface.DEFAULT_BOLD
            it.setTextColor(Color.BLACK)
            it.gravity = Gravity.CENTER
        }
        tagButton = tagView

        // 正文区域
        ubbView = UbbViewFactory.createDefaultUbbView(context).also {
            it.setTextColor(Color.BLACK)
            addView(it)
            OrientationUtils.setMarginTop(it, DimenUtils.dp(12f))
        }
    }

    fun bind(type: Int, questionTag: String, ubb: String) {
        helper.text = QuestionTypeLabels.label(type)
        tagButton.text = questionTag
        // An empty tag hides the tag button with GONE, so it takes no space.
        tagButton.visibility = if (!StringUtil.isEmpty(questionTag)) View.VISIBLE else View.GONE
        val parser = UbbParser()
        val elements = parser.parse(ubb)
        // Each bind parses the string again and replaces the UbbView's elements, using a new
        // listener.
        ubbView.setUbb(elements, QuestionDescUbbListener(ubbView, UbbElementRenderFactory()))
    }

    /**
     * Adds nothing to BaseUbbListener; all behaviour comes from the base class.
     */
    class QuestionDescUbbListener(ubbView: UbbView, renderFactory: UbbElementRenderFactory) : BaseUbbListener(ubbView, renderFactory) {

    }

    companion object {
        fun buildDescription(question: Question): String {
            // A question without children is shown with its own content unchanged.
            if (question.children.isNullOrEmpty()) {
                return question.content
            }
            var content = question.content
            // Each child's content is appended with its position, followed by its answer choices,
            // so the whole question reads as one text.
            for ((index, q) in question.children.withIndex()) {
                content += TextFormat.withIndex(q.content, index)
                if (QuestionTypeChecks.isOptionType(q.type) || QuestionTypeChecks.isSelectType(q.type)) {
                    val childOptionContent = SolutionRenderer.findOptions(q.accessories)
                    content += "[p]本小题为${QuestionTypeLabels.label(q.type)}[/p]"
                    // Letters restart at A for each child: option index 0 gives "A. " and index 2
                    // gives "C. ".
                    childOptionContent?.forEachIndexed { index, opt -> content += OptionTextFormat.format(opt, "${(index + 'A'.code).toChar()}. ") }
                }
                // Judge-type children get two fixed paragraphs, one for each possible answer.
                if (QuestionTypeChecks.isJudgeType(q.type)) {
                    content += "[p]正确[/p]"
                    content += "[p]错误[/p]"
                }
            }
            return content
        }

        fun tagName(question: Question): String {
            val tag = AccessoryUtil.findAccessory(question.accessories, 187) as? DalvaviaTagAccessory
            // Any missing link yields an empty string, which bind treats as no tag. This covers no
            // matching accessory, no tag list and an empty list.
            return tag?.tagList?.getOrNull(0)?.tagName.orEmpty()
        }
    }
}
