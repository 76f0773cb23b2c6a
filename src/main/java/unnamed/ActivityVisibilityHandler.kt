/*
 * Takes activity visibility changes and does nothing with them.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity

object ActivityVisibilityHandler {

    fun onActivityVisibilityChanged(
        fbActivity: FbActivity,
        visible: Boolean,
    ) {
        // 空实现
    }
}
