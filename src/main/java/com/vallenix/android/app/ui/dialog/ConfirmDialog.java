package com.vallenix.android.app.ui.dialog;

import android.content.Context;

/**
 * A message with a confirm (and, unless its text is null, a cancel) button: an AlertDialog built
 * under the builder names that its callers use.
 */
public class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder dialogManager(DialogManager dialogManager) {
            super.dialogManager(dialogManager);
            return this;
        }

        @Override
        public Builder title(CharSequence title) {
            super.title(title);
            return this;
        }

        @Override
        public Builder message(CharSequence message) {
            super.message(message);
            return this;
        }

        @Override
        public Builder positiveButton(CharSequence text) {
            super.positiveButton(text);
            return this;
        }

        @Override
        public Builder negativeButton(CharSequence text) {
            super.negativeButton(text);
            return this;
        }

        @Override
        public Builder cancelable(boolean cancelable) {
            super.cancelable(cancelable);
            return this;
        }

        @Override
        public Builder listener(AlertDialog.Listener listener) {
            super.listener(listener);
            return this;
        }

        @Override
        public Builder setDialogManager(DialogManager dialogManager) {
            return dialogManager(dialogManager);
        }

        @Override
        public Builder setMessage(CharSequence message) {
            return message(message);
        }

        @Override
        public Builder setListener(AlertDialog.Listener listener) {
            return listener(listener);
        }

        public Builder setTitle(CharSequence title) {
            return title(title);
        }

        public Builder setPositiveButton(CharSequence text) {
            return positiveButton(text);
        }

        public Builder setNegativeButton(CharSequence text) {
            return negativeButton(text);
        }

        public Builder setPositiveText(CharSequence text) {
            return positiveButton(text);
        }

        public Builder setNegativeText(CharSequence text) {
            return negativeButton(text);
        }

        public Builder setCancelable(boolean cancelable) {
            return cancelable(cancelable);
        }

        public AlertDialog create() {
            return build();
        }
    }
}
