/*
 * Holds a replaceable hook for styling alert dialogs, defaulting to applyDefaultStyle with 17.
 */
package com.vallenix.android.dalvavia.video.common

import com.vallenix.android.app.ui.dialog.AlertDialog
import unnamed.applyDefaultStyle

object VideoModule {

    var showCustomStyleAlertDialog: (AlertDialog) -> Unit = { dialog ->
        dialog.applyDefaultStyle(17)
    }

}
