package com.vallenix.android.kefu

import com.vallenix.android.app.ui.dialog.EventRegistry

object KefuModule {
    /**
     * This hook can be replaced. By default it shows the dialog directly.
     */
    var showDialog: (EventRegistry) -> Unit = { it.show() }
}
