/*
 * Resolves a colour resource's value through the application context from Utils.getApp().
 */
package unnamed

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

object ColorHelper {
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)
}
