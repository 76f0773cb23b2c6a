/*
 * Resolves a color resource against the current activity when there is one and the application
 * otherwise, so themed colors follow the visible activity.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.vallenix.android.common.AppRuntime

object ResourceColors {
    fun getColor(@ColorRes id: Int): Int {
        val context = AppRuntime.getInstance().let {
            it.currentActivity ?: it.application
        }
        return ContextCompat.getColor(context, id)
    }
}
