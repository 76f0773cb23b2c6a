package com.vallenix.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * A progress dialog shown as a dialog fragment, with the message that the subclass gives. Back
 * cancels it, which onCancelled hears of.
 */
public class ProgressDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(cancelable());
        return new DialogManager.ProgressDialog(requireActivity(), null, getMessage());
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelled();
    }

    public void onCancelled() {
    }

    /** Whether the user may cancel the dialog (back or a tap outside); yes by default. */
    public boolean cancelable() {
        return true;
    }

    /**
     * No message by default: only the spinner shows.
     */
    public String getMessage() {
        return null;
    }
}
