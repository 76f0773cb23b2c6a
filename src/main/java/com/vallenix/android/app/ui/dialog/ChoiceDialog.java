/*
 * Adapts a two-choice listener onto an AlertDialog.Builder: the save-mode text and callback go to
 * the positive button, the normal text and callback to the negative one. create returns a plain
 * AlertDialog, and no state is kept outside the wrapped builder.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;

/**
 * Asks how to download: in save mode or normally. An AlertDialog whose two buttons are the two
 * choices (save mode first).
 */
public final class ChoiceDialog {
    /**
     * Not instantiable; the class only groups its Builder and Listener.
     */
    private ChoiceDialog() {
    }

    public interface Listener {
        void onNormalClick();

        void onSaveModeClick();
    }

    public static class Builder {
        /**
         * Every setting lands here; texts left unset keep AlertDialog's default button texts.
         */
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            builder.setDialogManager(dialogManager);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setSaveModeText(CharSequence text) {
            builder.setPositiveText(text);
            return this;
        }

        public Builder setNormalText(CharSequence text) {
            builder.setNegativeText(text);
            return this;
        }

        public Builder setListener(Listener listener) {
            // Maps each button to one choice; cancel and dismiss reach the AlertDialog.Listener's
            // empty defaults, since this Listener has no such callbacks.
            builder.setListener(new AlertDialog.Listener() {
                @Override
                public void onPositiveClick() {
                    listener.onSaveModeClick();
                }

                @Override
                public void onNegativeClick() {
                    listener.onNormalClick();
                }
            });
            return this;
        }

        public AlertDialog create() {
            return builder.build();
        }
    }
}
