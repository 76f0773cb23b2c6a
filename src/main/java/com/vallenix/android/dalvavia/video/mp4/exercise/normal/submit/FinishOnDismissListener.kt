package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity

// Closes the activity once the result dialog is dismissed.
class FinishOnDismissListener(val activity: FbActivity): BaseDialog.DialogListener {
    /**
     * Cancelling does not finish the activity; only onDismiss does.
     */
    override fun onCancel() {
        super.onCancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        activity.finish()
    }
}
