/*
 * Rewrites placeholder text for white-label builds. When FbAppConfig reports isWhiteLabel, each
 * occurrence of a fixed placeholder is replaced with the configured company name or app code.
 * Otherwise the text comes back unchanged, and null or empty input yields "".
 */
package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.vallenix.android.common.FbAppConfig

/**
 * 根据品牌切换文字
 */
object BrandText {
    @JvmStatic
    fun getBrandedString(@StringRes resId: Int): String {
        return replaceCompanyName(Utils.getApp().getString(resId))
    }

    @JvmStatic
    fun replaceCompanyName(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        }
        var result = string

        if (FbAppConfig.getInstance().isWhiteLabel) {
            // The placeholder literal is compiled as a regex on every call. It has no regex
            // metacharacters, so it matches as plain text.
            result = result.replace("示例".toRegex(), FbAppConfig.getInstance().companyName)
        }

        return result
    }

    @JvmStatic
    fun replaceAppCode(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        }
        var result = string

        if (FbAppConfig.getInstance().isWhiteLabel) {
            result = result.replace("shili".toRegex(), FbAppConfig.getInstance().appCode)
        }

        return result
    }

}
