package com.vallenix.android.app.ui.dialog;

import android.content.Context;

/**
 * AlertDialog made by a Builder of setters: message, buttons (string resources), cancelable and a
 * listener of the two buttons.
 */
public class EventRegistry extends AlertDialog {

    /** Hears the buttons; each method is optional. */
    public interface Default extends AlertDialog.Listener {
    }

    protected EventRegistry(AlertDialog.Builder builder) {
        super(builder);
    }

    public static class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            builder.dialogManager(dialogManager);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.message(message);
            return this;
        }

        public Builder setPositiveButton(int textRes) {
            builder.positiveButton(context.getString(textRes));
            return this;
        }

        public Builder setNegativeButton(int textRes) {
            builder.negativeButton(context.getString(textRes));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        public Builder setListener(Default listener) {
            builder.listener(listener);
            return this;
        }

        public EventRegistry create() {
            return new EventRegistry(builder);
        }
    }
}
