/*
 * Manages a text input panel that floats above the soft keyboard and is rebuilt for each
 * orientation. onOrientationChanged inflates the landscape or portrait layout into the container,
 * repoints the shared view fields and calls setupListeners, which wires close, send and text
 * watching and starts a KeyboardPopup on first use. The popup's height reports move the panel up,
 * text keeps the draft across rebuilds, and sent input reaches sendCallback after the panel hides.
 */
package com.vallenix.android.module.video.common.components.input;

import android.content.BroadcastReceiver;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.video.common.databinding.InputViewLandBinding;
import com.vallenix.android.module.video.common.databinding.InputViewPortBinding;

import androidx.core.util.Consumer;
import unnamed.LifecycleHelper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.OrientationListener;
import unnamed.OrientationUtils;
import unnamed.StringUtils;

@Deprecated
public class InputComponent implements DefaultLifecycleObserver, OrientationListener {

    /**
     * Receives the sent text; if it stays null, sending only clears and hides the panel.
     */
    public Consumer<String> sendCallback;

    public EditText inputField;
    public TextView sendButton;
    public View closeButton;
    public TextView countText;
    public ViewGroup panel;

    public int maxLength;

    /**
     * Draft text kept across re-inflations and restored into each new input field.
     */
    public String text;
    public boolean showing;

    public KeyboardPopup keyboardPopup;
    /**
     * Host for the inflated layout; it must be set before the first orientation change and is
     * emptied on destroy.
     */
    public ViewGroup container;
    public BroadcastReceiver receiver;

    public LifecycleOwner lifecycleOwner;
    public Window window;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().d(this);
        if (keyboardPopup != null) {
            keyboardPopup.release();
        }
        if (receiver != null) {
            LocalBroadcastHelper.getInstance(container.getContext()).unregisterReceiver(receiver);
        }
        container.removeAllViews();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleHelper.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleHelper.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleHelper.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleHelper.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleHelper.onCreate(this, owner);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (OrientationUtils.isLandscape(orientation)) {
            InputViewLandBinding binding = InputViewLandBinding.inflate(
                    LayoutInflater.from(container.getContext()),
                    container,
                    true
            );
            panel = binding.inputBar;
            closeButton = binding.container;
            inputField = binding.inputEdit;
            countText = binding.inputLimitCount;
            sendButton = binding.inputSend;
        } else {
            InputViewPortBinding binding = InputViewPortBinding.inflate(
                    LayoutInflater.from(container.getContext()),
                    container,
                    true
            );
            panel = binding.inputBar;
            closeButton = binding.container;
            inputField = binding.inputEdit;
            countText = binding.inputLimitCount;
            sendButton = binding.inputSend;
        }
        // Runs after the fields point at the new views, because it attaches listeners to them and
        // restores the draft into them.
        setupListeners();
    }


    public final void setupListeners() {
        this.closeButton.setOnClickListener(this::onCloseClick);
        // Each new input field gets its own watcher, which copies the full text into the draft and
        // refreshes the remaining count on every edit.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = inputField.getText().toString();
                updateCount(maxLength, text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Restoring the draft also moves the cursor to its end, so a 5-character draft puts the
        // selection at 5.
        if (!StringUtils.isEmpty(text)) {
            this.inputField.setText(text);
            this.inputField.setSelection(this.text.length());
        }
        this.inputField.requestFocus();
        this.sendButton.setOnClickListener(this::onSendClick);

        // The popup is created and shown once; later orientation changes only zero its baseline,
        // so the next layout pass measures against the new window.
        if (this.keyboardPopup == null) {
            this.keyboardPopup = new KeyboardPopup(lifecycleOwner, window);
            this.keyboardPopup.setListener(this::onKeyboardHeightChanged);
            this.keyboardPopup.show();
        } else {
            this.keyboardPopup.resetKeyboardHeight();
        }
    }

    private void onKeyboardHeightChanged(int height) {
        // A negative translation moves the panel up: a keyboard 800 pixels tall shifts it by -800,
        // and a height of 0 returns it to its place.
        this.panel.setTranslationY(-height);
    }

    private void onCloseClick(View v) {
        hide();
    }

    private void onSendClick(View v) {
        String input = inputField.getText().toString();

        if (StringUtils.isEmpty(input)) {
            ToastUtils.y("请输入内容");
            return;
        }

        // The draft is cleared before hiding so the panel reopens empty, and this setText also
        // fires the watcher, which resets the count.
        text = "";
        inputField.setText(text);
        hide();

        // input was captured before the field was cleared, so it still holds the sent text; the
        // callback runs 50 ms later on the current thread's looper, after the panel is hidden.
        new Handler().postDelayed(() -> {
            notifySend(input);
        }, 50);
    }

    private void notifySend(String input) {
        if (sendCallback != null) {
            sendCallback.accept(input);
        }
    }

    /**
     * Hides the container and clears showing, leaving the inflated views in place.
     */
    public void hide() {
        KeyboardUtils.d(this.inputField);
        this.container.setVisibility(View.GONE);
        this.showing = false;
    }

    public final void updateCount(int maxCount, String text) {
        // A null text counts as empty. With a max of 100, "hello" shows 95, and text longer than
        // the max shows a negative number.
        int countInput = text != null ? text.length() : 0;
        this.countText.setText(String.valueOf(maxCount - countInput));
    }

    /**
     * Invisible popup used to measure the soft keyboard. It is zero pixels wide and full height
     * with adjust-resize input mode, so its window shrinks when the keyboard opens and its anchor
     * view receives global layout callbacks.
     */
    public static class KeyboardPopup extends PopupWindow implements
            ViewTreeObserver.OnGlobalLayoutListener {
        public final Window window;
        public final View anchorView;
        public final LifecycleOwner lifecycleOwner;

        /**
         * Despite its name, this holds the largest visible-frame bottom seen since the last reset,
         * which serves as the keyboard-closed baseline.
         */
        public int keyboardHeight = 0;

        public KeyboardHeightListener listener;

        public KeyboardPopup(LifecycleOwner lifecycleOwner, Window window) {
            super(window.getContext());

            this.lifecycleOwner = lifecycleOwner;
            this.window = window;

            this.anchorView = new View(window.getContext());
            this.setContentView(this.anchorView);
            this.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            this.setBackgroundDrawable(new ColorDrawable(0));
            this.setWidth(0);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.setInputMethodMode(INPUT_METHOD_NEEDED);
        }

        public KeyboardPopup show() {
            if (!isShowing()) {
                View decorView = window.getDecorView();
                // Showing is posted to the decor view, so it runs on a later pass of the message
                // queue rather than inside this call.
                decorView.post(() -> showAtAnchor(decorView));
            }
            return this;
        }

        private void showAtAnchor(View decorView) {
            if (lifecycleOwner == null ||
                    lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
        }


        public void release() {
            dismiss();
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            anchorView.getWindowVisibleDisplayFrame(rect);
            // Example: the bottom first reads 2000 and becomes the baseline. With the keyboard
            // open it reads 1200, so 800 is reported, and after closing 0 is reported.
            if (rect.bottom > keyboardHeight) {
                keyboardHeight = rect.bottom;
            }
            int diff = keyboardHeight - rect.bottom;
            if (listener != null) {
                listener.onHeightChanged(diff);
            }
        }

        public void resetKeyboardHeight() {
            keyboardHeight = 0;
        }

        public KeyboardPopup setListener(KeyboardHeightListener listener) {
            this.listener = listener;
            return this;
        }

        public interface KeyboardHeightListener {
            void onHeightChanged(int height);
        }

    }
}
