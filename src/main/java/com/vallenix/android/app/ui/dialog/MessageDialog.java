/*
 * Builds an alert whose builder setters write the inherited builder fields directly and return the
 * builder for chaining. create then hands the whole builder to the AlertDialog constructor.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;

/**
 * An alert with a title, a message and its buttons, built in the setter form that the play pages
 * use.
 */
public class MessageDialog extends AlertDialog {

    public interface Listener extends AlertDialog.Listener {
    }

    /**
     * Accepts any AlertDialog.Builder, not only this class's Builder.
     */
    protected MessageDialog(AlertDialog.Builder builder) {
        super(builder);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            // Writes the inherited field itself, where EventRegistry's builder calls the parent's
            // dialogManager method.
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A null text leaves the button out. */
        public Builder setPositiveButton(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeButton(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setListener(Listener listener) {
            // Only a MessageDialog.Listener is accepted; it adds nothing to AlertDialog.Listener.
            this.listener = listener;
            return this;
        }

        public MessageDialog create() {
            // Each call makes a new dialog from the builder's fields as they stand, so one builder
            // can make several dialogs.
            return new MessageDialog(this);
        }
    }
}
