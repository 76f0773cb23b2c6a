/*
 * Builds a dialog through setter-style builder calls that forward to the parent
 * AlertDialog.Builder's own methods. The builder also holds a message gravity of its own. build or
 * create makes the dialog, which copies that gravity once, and onCreate applies it to the message
 * view.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

/**
 * An AlertDialog made by a builder with set* names, that can also align its message.
 */
public class EventRegistry extends AlertDialog {

    public interface Default extends AlertDialog.Listener {
    }

    /**
     * Copied from the builder when the dialog is made; NO_GRAVITY means the message keeps the
     * alignment its layout gives it.
     */
    private final int messageGravity;

    protected EventRegistry(Builder builder) {
        super(builder);
        this.messageGravity = builder.messageGravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so the gravity set below is the last one this class applies to the message
        // view.
        super.onCreate(savedInstanceState);
        // The builder's default NO_GRAVITY skips the call; for example,
        // setMessageGravity(Gravity.CENTER) centres the text.
        if (messageGravity != Gravity.NO_GRAVITY) {
            binding.dialogMessage.setGravity(messageGravity);
        }
    }

    public static class Builder extends AlertDialog.Builder {
        /**
         * Package-private so the dialog's constructor can read it straight from the builder.
         */
        int messageGravity = Gravity.NO_GRAVITY;

        public Builder(Context context) {
            super(context);
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            dialogManager(dialogManager);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            message(message);
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setPositiveButtonLabel(CharSequence text) {
            positiveButton(text);
            return this;
        }

        public Builder setNegativeButtonLabel(CharSequence text) {
            negativeButton(text);
            return this;
        }

        public Builder setPositiveButton(int textRes) {
            // Resolves the resource through the builder's context and goes through the
            // CharSequence setter, so both forms end in positiveButton.
            return setPositiveButtonLabel(context.getString(textRes));
        }

        public Builder setNegativeButton(int textRes) {
            return setNegativeButtonLabel(context.getString(textRes));
        }

        public Builder setCancelable(boolean cancelable) {
            cancelable(cancelable);
            return this;
        }

        public Builder setListener(Listener listener) {
            listener(listener);
            return this;
        }

        @Override
        public EventRegistry build() {
            return new EventRegistry(this);
        }

        public EventRegistry create() {
            // Same as build; each call makes a new dialog.
            return build();
        }
    }
}
