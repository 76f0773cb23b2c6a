/*
 * A horizontal row that pairs a tappable checkbox image with a styled agreement sentence whose two
 * bracketed titles are clickable links. The checkbox's selected state is the only agreement state:
 * isPrivacyAgreed and isChecked read it, and taps flip it through toggleSelected. The init block
 * builds both children in order, then calls applyStoredAgreement, which writes through checkBox
 * and so must run after checkBox is assigned. Each link tap opens a URL from UrlConfig through
 * LoginUtils.openUrl.
 */
package com.ralmedor.android.health.login.privacy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.FbAppConfig
import com.ralmedor.android.health.R
import com.ralmedor.android.health.login.LoginUtils

import unnamed.DensityUtils
import unnamed.OrientationUtils
import unnamed.UrlConfig

class PrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox: ImageView
    private val agreementText: TextView

    /**
     * The setter is private, so outside code can only read the state; it changes only on taps or
     * in applyStoredAgreement.
     */
    var isPrivacyAgreed: Boolean
        get() = checkBox.isSelected
        private set(value) { checkBox.isSelected = value }

    fun isChecked() = isPrivacyAgreed

    init {
        orientation = HORIZONTAL
        // With both flags off, the children's drawing is not cut off at this layout's bounds or
        // padding.
        clipChildren = false
        clipToPadding = false

        // 复选框
        checkBox = ImageView(context).apply {
            isSelected = false
            setImageResource(R.drawable.health_checkbox)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener { toggleSelected(it) }
        }
        // This is a 30dp square touch target; the 5dp padding on each side leaves a 20dp area for
        // the drawable, which CENTER_INSIDE fits into.
        addView(checkBox, DensityUtils.dp2px(30f), DensityUtils.dp2px(30f))

        val padding = DensityUtils.dp2px(5f)
        checkBox.setPadding(padding, padding, padding, padding)

        // 协议文字
        agreementText = TextView(context).apply {
            // A transparent highlight hides the tint that would otherwise show on a pressed link
            // span.
            highlightColor = context.resources.getColor(android.R.color.transparent)
            gravity = Gravity.CENTER
            includeFontPadding = false
            // Without LinkMovementMethod the click spans in the text would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = buildAgreementText(context)
        }

        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(agreementText, textParams)
        OrientationUtils.setMarginLeft(agreementText, DensityUtils.dp2px(5f))

        applyStoredAgreement()
    }

    /**
     * SpanUtils applies each setter to the segment appended just before it. The result is a gray
     * 12sp lead-in, a 4dp gap, then two bold dark 12sp titles, each with a non-underlined click
     * span.
     */
    private fun buildAgreementText(context: Context): CharSequence {
        val ssb = SpanUtils()
        val hexColor = Color.parseColor("#1A1A1A")
        return ssb.append("登录即表示同意")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#989EB5"))
            .appendSpace(DensityUtils.dp2px(4f))
            .append("《用户协议》")
            .setForegroundColor(hexColor).setTypeface(Typeface.DEFAULT_BOLD)
            .setFontSize(12, true)
            .setClickSpan(hexColor, false) { v -> openUserAgreement(context, v) }
            .append("《隐私政策》")
            .setForegroundColor(hexColor).setTypeface(Typeface.DEFAULT_BOLD)
            .setFontSize(12, true)
            .setClickSpan(hexColor, false) { v -> openPrivacyPolicy(context, v) }
            .create()
    }

    /**
     * This only ever sets the flag to true, and only in debug or dev mode; otherwise the box keeps
     * its initial unselected state.
     */
    private fun applyStoredAgreement() {
        // 开发/调试环境默认已同意
        if (FbAppConfig.getInstance().isDebugMode || FbAppConfig.getInstance().isDev) {
            isPrivacyAgreed = true
        }
    }

    companion object {
        @JvmStatic
        fun toggleSelected(view: View) {
            view.isSelected = !view.isSelected
        }

        @JvmStatic
        fun openUserAgreement(context: Context, v: View) {
            LoginUtils.openUrl(context, UrlConfig.getUserAgreementUrl(), "用户协议")
        }

        @JvmStatic
        fun openPrivacyPolicy(context: Context, v: View) {
            LoginUtils.openUrl(context, UrlConfig.getPrivacyUrl(), "隐私政策")
        }
    }
}
