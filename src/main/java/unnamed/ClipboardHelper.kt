/*
 * Copies text to the clipboard and shows a confirmation toast only on API 32 (Android 12L) and
 * below.
 */
package unnamed

import android.os.Build
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils

object ClipboardHelper {
    fun copy(text: CharSequence) {
        // Android 13 以下立即提示
        ClipboardUtils.copyText(text)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ToastUtils.showShort("已复制到剪贴板")
        }
    }
}
