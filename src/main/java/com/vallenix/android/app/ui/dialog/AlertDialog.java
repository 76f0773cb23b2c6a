/*
 * Builds a dialog with a title, a message and two buttons on top of BaseDialog from a Builder
 * whose fields the constructor copies once, so later Builder changes do not reach a built dialog.
 * onCreate fills the bound views and wires each button to the listener followed by dismiss, which
 * runs BaseDialog's exit animation. The same listener is also passed up as BaseDialog's
 * DialogListener, so it hears onCancel and onDismiss too. The nested Default, DialogListener and
 * DialogBuilder types and most set* methods of the Builder are other names for the same calls.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.databinding.UiAlertDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * A message with a title and up to two buttons, made by the Builder. Either button closes the
 * dialog after telling the listener. An empty title or button text hides that view. While the
 * dialog is cancelable, a tap outside the content box cancels it.
 */
public class AlertDialog extends BaseDialog {

    /**
     * Both callbacks are optional; each runs before the dialog starts to dismiss.
     */
    public interface Listener extends BaseDialog.DialogListener {
        default void onPositiveClick() {
        }

        default void onNegativeClick() {
        }
    }

    /** The listener under the other name that callers give it. */
    public interface Default extends Listener {
    }

    /** The listener under the name that the DialogBuilder's callers give it: onConfirm is the positive button. */
    public interface DialogListener extends Listener {
        default void onConfirm() {
        }

        default void onLeftClick() {
        }

        default void onRightClick() {
        }

        /**
         * Routes the positive button to onConfirm, so users of this interface override onConfirm
         * instead.
         */
        @Override
        default void onPositiveClick() {
            onConfirm();
        }
    }

    /** The builder under the other name that callers give it. */
    public static class DialogBuilder extends Builder {
        public DialogBuilder(Context context) {
            super(context);
        }

        /**
         * Overridden to return DialogBuilder, so a chain starting here keeps the subclass type for
         * one more call.
         */
        @Override
        public DialogBuilder setDialogManager(DialogManager dialogManager) {
            super.setDialogManager(dialogManager);
            return this;
        }
    }

    /**
     * Set while BaseDialog.onCreate runs initContent, before onCreate here reads it.
     */
    @ViewBinding
    UiAlertDialogBinding binding;

    private final CharSequence title;
    private final CharSequence message;
    private final CharSequence positiveText;
    private final CharSequence negativeText;
    private final boolean cancelable;
    /**
     * 0 means no gravity was chosen, so the layout's own gravity stays.
     */
    private final int messageGravity;
    @Nullable
    private final Listener listener;

    protected AlertDialog(Builder builder) {
        // builder.listener is passed up as the DialogListener too, so one object hears the button
        // clicks and cancel and dismiss.
        super(builder.context, builder.dialogManager, builder.listener);
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.cancelable = builder.cancelable;
        this.messageGravity = builder.messageGravity;
        this.listener = builder.listener;
        // Dialog.setCancelable also governs the back key; the root click below checks the same
        // flag for outside taps.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs initContent, which sets binding; every line below needs it.
        super.onCreate(savedInstanceState);
        showText(binding.dialogTitle, title);
        showText(binding.dialogMessage, message);
        if (messageGravity != 0) {
            binding.dialogMessage.setGravity(messageGravity);
        }
        showText(binding.dialogPositiveBtn, positiveText);
        showText(binding.dialogNegativeBtn, negativeText);
        // The listener runs while the dialog is still showing; dismiss then animates out and
        // reports onDismiss.
        binding.dialogPositiveBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
            dismiss();
        });
        binding.dialogNegativeBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick();
            }
            dismiss();
        });
        // The root fills the window, so a click that reaches it is a tap outside the content box;
        // cancel reports onCancel and then closes.
        binding.getRoot().setOnClickListener(v -> {
            if (cancelable) {
                cancel();
            }
        });
        // Taps inside the content box stay there.
        binding.dialogContent.setOnClickListener(v -> {
        });
    }

    /**
     * Null and empty both hide the view: e.g. negativeButton("") leaves only the positive button.
     */
    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The dialog's views, or null before it is first shown.
     */
    @Nullable
    public UiAlertDialogBinding getBinding() {
        return binding;
    }

    /** A dialog with a title, a message, two buttons and a listener, in one call. */
    public static AlertDialog create(Context context, DialogManager dialogManager, CharSequence title,
                                     CharSequence message, CharSequence positiveText, CharSequence negativeText,
                                     boolean cancelable, Listener listener) {
        // A null dialogManager leaves the dialog untracked by any manager.
        return new Builder(context).dialogManager(dialogManager).title(title).message(message)
                .positiveButton(positiveText).negativeButton(negativeText).cancelable(cancelable)
                .listener(listener).build();
    }

    public static class Builder {
        final Context context;
        DialogManager dialogManager;
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        CharSequence negativeText;
        /**
         * Dialogs are cancelable unless set otherwise.
         */
        boolean cancelable = true;
        /**
         * 0 keeps the layout's gravity.
         */
        int messageGravity;
        Listener listener;

        public Builder(Context context) {
            this.context = context;
            // Both buttons get default texts, so a built dialog shows two buttons unless a text is
            // cleared.
            this.positiveText = context.getString(R.string.alert_dialog_positive);
            this.negativeText = context.getString(R.string.alert_dialog_negative);
        }

        public Builder dialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder messageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder message(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder positiveButton(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeButton(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        /**
         * The resource is resolved now, through the builder's context.
         */
        public Builder positiveButton(@StringRes int text) {
            return positiveButton(context.getString(text));
        }

        public Builder negativeButton(@StringRes int text) {
            return negativeButton(context.getString(text));
        }

        public Builder confirmText(@StringRes int text) {
            return positiveButton(text);
        }

        public Builder cancelText(@StringRes int text) {
            return negativeButton(text);
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The set* names forward to the short ones, so either spelling sets the same field.
         */
        public Builder setDialogManager(DialogManager dialogManager) {
            return dialogManager(dialogManager);
        }

        public Builder setMessage(CharSequence message) {
            return message(message);
        }

        public Builder setTitle(CharSequence title) {
            return title(title);
        }

        public Builder setPositiveText(CharSequence text) {
            return positiveButton(text);
        }

        public Builder setNegativeText(CharSequence text) {
            return negativeButton(text);
        }

        /** The dialog's style; this dialog has one look, whatever the type. */
        public Builder setType(int type) {
            return this;
        }

        public Builder setPositiveButtonText(CharSequence text) {
            return positiveButton(text);
        }

        public Builder setNegativeButtonText(CharSequence text) {
            return negativeButton(text);
        }

        public Builder setListener(Listener listener) {
            return listener(listener);
        }

        /**
         * Each call makes a new dialog from the builder's current fields.
         */
        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }
}
