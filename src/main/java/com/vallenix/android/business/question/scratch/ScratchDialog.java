/*
 * Dialog subclass whose constructor passes null for all three base dialog arguments.
 */
package com.vallenix.android.business.question.scratch;

import com.vallenix.android.app.ui.dialog.BaseDialog;

public class ScratchDialog extends BaseDialog {
    protected ScratchDialog() {
        super(null, null, null);
    }
}
