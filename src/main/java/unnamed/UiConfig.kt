package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog

/**
 * Settings of the shared UI: whether its own look is on, and what shows its alert dialogs in the
 * app's style.
 */
object UiConfig {
    var enabled = true
    var dialogDecorator: ((AlertDialog) -> Unit)? = null
}
