package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A list of choices and a cancel button: item(...) for each choice, then show(view). The listener
 * gets the index of the choice and its text.
 */
class ActionSheet {
    private val items = mutableListOf<String>()
    private var cancelText = ""
    private var listener: ((Int, String) -> Unit)? = null

    fun item(text: String) = apply { items.add(text) }

    fun cancelText(text: String) = apply { cancelText = text }

    fun setOnItemClickListener(listener: (Int, String) -> Unit) = apply { this.listener = listener }

    fun show(anchor: View) {
        AlertDialog.Builder(anchor.context)
            .setItems(items.toTypedArray()) { _, which -> listener?.invoke(which, items[which]) }
            .setNegativeButton(cancelText, null)
            .show()
    }
}
