package com.vallenix.android.common.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.dialog.AlertDialog;

/**
 * An alert shown as a dialog fragment, so it outlives configuration changes: subclasses give its
 * title, message and button labels, and handle the buttons. It shows as the app's AlertDialog.
 */
public class FbAlertDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(dismissible());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .title(getTitle())
                .message(getMessage())
                .positiveButton(getPositiveButtonLabel())
                .negativeButton(getNegativeButtonLabel())
                .cancelable(dismissible())
                .listener(new AlertDialog.Listener() {
                    @Override
                    public void onPositiveClick() {
                        onPositiveButtonClick();
                    }

                    @Override
                    public void onNegativeClick() {
                        onNegativeButtonClick();
                    }
                })
                .build();
    }

    public CharSequence getTitle() {
        return null;
    }

    public CharSequence getMessage() {
        return null;
    }

    /**
     * null or empty hides the button.
     */
    public CharSequence getPositiveButtonLabel() {
        return getString(R.string.alert_dialog_positive);
    }

    /**
     * null or empty hides the button.
     */
    public CharSequence getNegativeButtonLabel() {
        return getString(R.string.alert_dialog_negative);
    }

    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    /**
     * Whether back and outside taps close it.
     */
    public boolean dismissible() {
        return true;
    }
}
