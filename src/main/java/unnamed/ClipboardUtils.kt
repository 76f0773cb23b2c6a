package unnamed

import com.blankj.utilcode.util.ToastUtils

/** Copies text to the clipboard and says so. */
object ClipboardUtils {
    fun copy(text: CharSequence) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text)
        ToastUtils.showShort("已复制")
    }
}
