/*
 * Extends AlertDialog to give it another set of builder names and listener shapes, adding no
 * behaviour to the dialog itself. Builder writes straight into AlertDialog.Builder's package
 * fields and create wraps them in a ConfirmDialog; DialogBuilder adds shorter names and makes
 * build go through create. DialogListener turns the two buttons into retry and exit.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * AlertDialog under the name that these screens use, with the spellings of their builders. A
 * DialogListener's retry is the positive button and exit the negative one.
 */
public class ConfirmDialog extends AlertDialog {

    public interface Listener extends AlertDialog.Listener {
    }

    public interface Default extends Listener {
    }

    public interface DialogListener extends Listener {
        /**
         * Both are abstract here, so every DialogListener has to supply retry and exit.
         */
        void onRetry();

        void onExit();

        @Override
        default void onPositiveClick() {
            onRetry();
        }

        @Override
        default void onNegativeClick() {
            onExit();
        }
    }

    /**
     * Takes any AlertDialog.Builder, so both builders below reach the same fields.
     */
    protected ConfirmDialog(AlertDialog.Builder builder) {
        super(builder);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        /**
         * Writes the field directly so it can return this class's Builder type.
         */
        public Builder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            title(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Resolved at once through the builder's context.
         */
        public Builder setPositiveText(@StringRes int text) {
            this.positiveText = context.getString(text);
            return this;
        }

        public Builder setNegativeText(@StringRes int text) {
            this.negativeText = context.getString(text);
            return this;
        }

        public Builder setPositiveButton(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        /** A null text leaves the dialog without its cancel button. */
        public Builder setNegativeButton(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog create() {
            return new ConfirmDialog(this);
        }
    }

    public static class DialogBuilder extends Builder {
        public DialogBuilder(Context context) {
            super(context);
        }

        public DialogBuilder manager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        /**
         * Overrides narrow the return type to DialogBuilder so chains stay on this class.
         */
        @Override
        public DialogBuilder message(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        public DialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public DialogBuilder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public DialogBuilder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /** The line over the message; empty hides it. */
        public DialogBuilder subtitle(CharSequence subtitle) {
            this.title = subtitle;
            return this;
        }

        /**
         * build returns create, so even a call through an AlertDialog.Builder reference yields a
         * ConfirmDialog.
         */
        @Override
        public ConfirmDialog build() {
            return create();
        }
    }
}
