/*
 * Inflates the note-input bar into the given container, replacing whatever the container held, and
 * keeps the container hidden until it is needed. showInput fills the bar, shows it and raises the
 * keyboard. The counter refreshes on every text change. send reads the text, closes the bar and
 * then hands the text to the callback saved by the latest showInput.
 */
package com.vallenix.android.business.ke.common.mark;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.vallenix.android.business.ke.databinding.KeMarkInputViewBinding;

import java.util.Locale;

import androidx.core.util.Consumer;

/**
 * The bar for writing a mark's note, in the page's input container: showInput opens it with the
 * note so far and a length limit; sending hands the text on and closes it, a tap beside the bar
 * closes it.
 */
public class MarkInputComponent {
    private final Window window;
    private final ViewGroup container;
    private final KeMarkInputViewBinding binding;
    private int maxLength;
    private Consumer<String> onSend;

    public MarkInputComponent(Activity activity, Window window, ViewGroup container) {
        this.window = window;
        this.container = container;
        binding = KeMarkInputViewBinding.inflate(LayoutInflater.from(activity), container, false);
        // Clears the container so it holds only this bar.
        container.removeAllViews();
        container.addView(binding.getRoot());
        container.setVisibility(View.GONE);
        binding.rootContainer.setOnClickListener(v -> hide());
        // An empty listener makes the bar clickable, so taps on it are consumed and don't reach
        // rootContainer's hide.
        binding.inputBar.setOnClickListener(v -> {
        });
        binding.inputSend.setOnClickListener(v -> send());
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
    }

    /** Opens the bar with text (may be null) to change, at most maxLength characters long. */
    public void showInput(int maxLength, String text, Consumer<String> onSend) {
        this.maxLength = maxLength;
        this.onSend = onSend;
        // Replaces any earlier filters; because it is set before setText, a longer initial text is
        // cut, for example "abcdefg" with maxLength 5 becomes "abcde".
        binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.inputEdit.setText(text == null ? "" : text);
        // Places the cursor after the existing note.
        binding.inputEdit.setSelection(binding.inputEdit.getText().length());
        showCount();
        container.setVisibility(View.VISIBLE);
        binding.inputEdit.requestFocus();
        InputMethodManager input = (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks the keyboard to open for the focused edit field.
        input.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hide() {
        InputMethodManager input = (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), 0);
        container.setVisibility(View.GONE);
    }

    private void showCount() {
        // Shows typed length over the limit, for example "3/20".
        binding.inputLimitCount.setText(String.format(Locale.getDefault(), "%d/%d",
                binding.inputEdit.getText().length(), maxLength));
    }

    private void send() {
        // Read before hide; the callback runs with the bar already closed and receives empty text
        // as it is.
        String text = binding.inputEdit.getText().toString();
        hide();
        if (onSend != null) {
            onSend.accept(text);
        }
    }
}
