/*
 * Tracks the dialogs of one lifecycle so they close with it. BaseDialog.show and
 * dismissWithoutAnimation call add and remove, which keep the list free of duplicates; ON_DESTROY
 * detaches the observer and closes everything through dismissAll. A single ProgressDialog is kept
 * apart, reused while shown on the same activity and otherwise replaced. The Loading methods and
 * plain show and dismiss are other names for showProgress and dismissProgress.
 */
package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.app.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs of one screen (or fragment): keeps those that are shown, shows the screen's one
 * progress dialog, and closes them all when the screen is destroyed.
 */
public class DialogManager implements LifecycleEventObserver {

    /**
     * Shown dialogs in the order they were added, each at most once.
     */
    private final List<Dialog> dialogs = new ArrayList<>();
    /**
     * The one progress dialog, or null; while shown it is also in dialogs, since it is a
     * BaseDialog with this manager.
     */
    private ProgressDialog progressDialog;

    public DialogManager(Lifecycle lifecycle) {
        // Observing starts at construction, so the manager has to be built with the lifecycle it
        // serves.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaches first so the ended lifecycle keeps no reference to the manager.
            source.getLifecycle().removeObserver(this);
            dismissAll();
        }
    }

    void add(Dialog dialog) {
        // BaseDialog.show calls add on each show, so a dialog shown twice is listed once.
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    void remove(Dialog dialog) {
        dialogs.remove(dialog);
    }

    /**
     * Shows a progress dialog with the message (none when empty) on the activity; when one is
     * shown there already, only its message changes.
     */
    public void showProgress(Activity activity, String message) {
        // Compared by identity: a progress dialog on another activity is replaced rather than
        // retitled.
        if (progressDialog != null && progressDialog.isShowing() && progressDialog.getOwnerActivity() == activity) {
            progressDialog.setMessage(message);
            return;
        }
        // The old dialog is closed even when the new activity cannot show one.
        dismissProgress();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        progressDialog = new ProgressDialog(activity, this, message);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            // The field is cleared before the close, so showProgress finds no dialog from here on;
            // dismissWithoutAnimation also takes it out of dialogs.
            ProgressDialog dialog = progressDialog;
            progressDialog = null;
            dialog.dismissWithoutAnimation();
        }
    }

    public void showLoading(Activity activity, String message) {
        showProgress(activity, message);
    }

    public void dismissLoading() {
        dismissProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void show(Activity activity, String message) {
        showProgress(activity, message);
    }

    public void dismiss() {
        dismissProgress();
    }

    /**
     * Closes every dialog shown through this manager, without exit animations.
     */
    public void dismissAll() {
        // The progress dialog is in dialogs too, so clearing the field is enough; it closes with
        // the rest.
        progressDialog = null;
        // Iterates a copy because dismissWithoutAnimation calls remove, which would change the
        // list mid-loop.
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            if (dialog instanceof BaseDialog) {
                ((BaseDialog) dialog).dismissWithoutAnimation();
            } else {
                // Dialogs other than BaseDialog close through Dialog.dismiss.
                dialog.dismiss();
            }
        }
        // Clears any entries that their own dismissal did not remove.
        dialogs.clear();
    }

    /**
     * A spinner with an optional message; back or outside taps don't close it.
     */
    public static class ProgressDialog extends BaseDialog {

        private String message;
        private TextView messageView;

        public ProgressDialog(Activity activity, DialogManager manager, String message) {
            super(activity, manager, null);
            this.message = message;
            // Neither the back key nor outside taps close it; dismissProgress and dismissAll do.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        @Override
        protected void initContent() {
            // Replaces the binding-based content with a fixed layout; initContent runs in
            // onCreate, so messageView stays null until the first show.
            setContentView(R.layout.fb_progress_dialog);
            messageView = findViewById(R.id.loading_text);
            showMessage();
        }

        /**
         * Before the first show the message is only stored and appears when initContent runs.
         */
        public void setMessage(String message) {
            this.message = message;
            showMessage();
        }

        private void showMessage() {
            // Null until initContent has run.
            if (messageView != null) {
                messageView.setText(message);
                messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
