package com.vallenix.android.app.ui.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import androidx.core.util.Consumer;
import unnamed.ResourceStyles;
import unnamed.ViewLoader;

/**
 * The app's dialog. Its content comes from initContent (by default the subclass's @ViewBinding
 * field), it runs animateIn once shown and animateOut before it goes; animateOut ends by passing
 * on to aniEndConsumer, which closes the window. The dialog manager, when given, keeps the dialog
 * while it is shown and closes it with its screen. The listener hears of cancel and dismiss.
 */
public class BaseDialog extends AppCompatDialog {

    public interface DialogListener {
        default void onCancel() {
        }

        default void onDismiss() {
        }
    }

    /** The listener under the other names that callers give it. */
    public interface Listener extends DialogListener {
    }

    public interface Default extends DialogListener {
    }

    @Nullable
    protected final DialogManager manager;
    @Nullable
    protected final DialogListener dialogListener;
    /**
     * Closes the window once the exit animation is over. A second call does nothing.
     */
    protected Consumer<Void> aniEndConsumer = v -> dismissWithoutAnimation();

    private boolean dismissing;

    public BaseDialog(Context context, @Nullable DialogManager manager, @Nullable DialogListener dialogListener) {
        this(context, manager, dialogListener, ResourceStyles.Fb_Dialog);
    }

    public BaseDialog(Context context, @Nullable DialogManager manager, @Nullable DialogListener dialogListener,
                      @StyleRes int themeId) {
        super(context, themeId);
        this.manager = manager;
        this.dialogListener = dialogListener;
        AppCompatActivity activity = getActivity();
        if (activity != null) {
            setOwnerActivity(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
    }

    /**
     * Sets the content view from the subclass's @ViewBinding field; without one, the subclass sets
     * its content itself.
     */
    protected void initContent() {
        View content = ViewLoader.inflateView(this, BaseDialog.class, getLayoutInflater(), null, false);
        if (content != null) {
            setContentView(content);
        }
    }

    /**
     * The screen the dialog shows on, or null when its context is none.
     */
    @Nullable
    public AppCompatActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public DialogManager getDialogManager() {
        return manager;
    }

    protected void animateIn(AppCompatActivity context) {
    }

    protected void animateOut(AppCompatActivity context) {
        aniEndConsumer.accept(null);
    }

    /**
     * Not shown on a screen that is closing.
     */
    @Override
    public void show() {
        AppCompatActivity activity = getActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        boolean wasShowing = isShowing();
        dismissing = false;
        if (manager != null) {
            manager.add(this);
        }
        super.show();
        if (!wasShowing && activity != null) {
            animateIn(activity);
        }
    }

    @Override
    public void cancel() {
        if (isShowing() && !dismissing && dialogListener != null) {
            dialogListener.onCancel();
        }
        super.cancel();
    }

    /**
     * Runs the exit animation, then closes. On a closing screen, or when not shown, it closes at
     * once.
     */
    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        AppCompatActivity activity = getActivity();
        if (!isShowing() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissWithoutAnimation();
            return;
        }
        dismissing = true;
        animateOut(activity);
    }

    public void dismissWithoutAnimation() {
        boolean wasShowing = isShowing();
        dismissing = false;
        super.dismiss();
        if (manager != null) {
            manager.remove(this);
        }
        if (wasShowing && dialogListener != null) {
            dialogListener.onDismiss();
        }
    }
}
