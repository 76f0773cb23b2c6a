package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A list of choices and a cancel button: item(...) (addItem) for each choice, then show(view). The
 * listener gets the index of the choice and the open sheet.
 */
class ActionSheet {
    /** The sheet while it is open. */
    class Dialog internal constructor(private val dialog: AlertDialog) {
        fun dismiss() = dialog.dismiss()
    }

    fun interface OnItemClickListener {
        fun onItemClick(index: Int, dialog: Dialog)
    }

    private val items = mutableListOf<String>()
    private var cancelText = ""
    private var listener: OnItemClickListener? = null

    fun item(text: String) = apply { items.add(text) }

    fun addItem(text: String) = item(text)

    fun cancelText(text: String) = apply { cancelText = text }

    fun setCancelText(text: String) = cancelText(text)

    fun setOnItemClickListener(listener: OnItemClickListener) = apply { this.listener = listener }

    fun show(anchor: View) {
        lateinit var sheet: Dialog
        val dialog = AlertDialog.Builder(anchor.context)
            .setItems(items.toTypedArray()) { _, which -> listener?.onItemClick(which, sheet) }
            .setNegativeButton(cancelText, null)
            .create()
        sheet = Dialog(dialog)
        dialog.show()
    }
}
