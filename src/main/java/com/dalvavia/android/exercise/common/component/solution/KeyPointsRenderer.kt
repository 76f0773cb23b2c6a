/*
 * Renders a titled section of key points as rounded, light-filled bold buttons, one per IdName in
 * list order. An FbFlowLayout wraps the buttons onto as many lines as needed, using the default
 * line and item spacing.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import com.vallenix.android.business.question.data.IdName
import com.vallenix.android.ui.FbFlowLayout
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.DimenUtils
import unnamed.OrientationUtils
import unnamed.Renderer
import unnamed.RendererData
import unnamed.TextFormat

class KeyPointsRenderer(private val data: Data) : Renderer {
    /**
     * 8dp, used both as the top padding and as the corner radius of each button.
     */
    private val spacing = DimenUtils.dp(8)

    override fun render(parent: ViewGroup) {
        val context = parent.context
        val container = TextFormat.createContainer(context).apply {
            addView(TextFormat.createTitle(context, "考点"))
        }

        val flowLayout = FbFlowLayout(context).apply {
            setLineSpacing(TextFormat.defaultSpacing())
            setItemSpacing(TextFormat.defaultSpacing())
        }

        // An empty list still produces the title and an empty flow layout.
        data.keyPoints.forEach { keypoint ->
            ShadowButton(context).apply {
                // The top padding uses the 8dp spacing while the other three sides use
                // defaultSpacing.
                setPadding(TextFormat.defaultSpacing(), spacing, TextFormat.defaultSpacing(), TextFormat.defaultSpacing())
                setCornerRadius(spacing)
                setFillColor(Color.parseColor("#F5F7F9"))
                setTextColor(Color.parseColor("#000000"))
                text = keypoint.name
                typeface = Typeface.DEFAULT_BOLD
                textSize = 14f
                flowLayout.addView(this)
            }
        }

        container.addView(flowLayout)
        OrientationUtils.setHeight(flowLayout, TextFormat.matchParentSize())

        parent.addView(container)
    }

    data class Data(val keyPoints: List<IdName>) : RendererData
}
