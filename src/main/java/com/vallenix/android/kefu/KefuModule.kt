/*
 * Holds a replaceable hook for showing dialogs, which by default just calls show.
 */
package com.vallenix.android.kefu

import com.vallenix.android.app.ui.dialog.AlertDialog

object KefuModule {
    var showDialog: (AlertDialog) -> Unit = { it.show() }
}
