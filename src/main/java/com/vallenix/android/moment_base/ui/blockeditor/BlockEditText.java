/*
 * An AppCompatEditText subclass carrying a public TextWatcher whose onTextChanged looks up the
 * view's engine through the static engineOf; its other two callbacks do nothing. Setters take a
 * BlockEditEngine, a delete listener and a change interceptor, and onSelectionChanged passes
 * straight to the superclass.
 */
package com.vallenix.android.moment_base.ui.blockeditor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BlockEditText extends AppCompatEditText {
    public BlockEditText(Context context) {
        super(context);
    }

    public BlockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Kept in a public field so setEngine can detach this exact instance;
     * removeTextChangedListener matches the object, so a fresh watcher would not be removed.
     */
    public TextWatcher textChangedWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            engineOf(BlockEditText.this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public BlockEditEngine getEngine() {
        return null;
    }

    public void setEngine(BlockEditEngine engine) {
        removeTextChangedListener(textChangedWatcher);
        throw null;
    }

    public static BlockEditEngine engineOf(BlockEditText editText) {
        return null;
    }

    public void setOnTextDeleteListener(TextDeleteListener deleteListener) {

    }

    public void setOnTextChangedInterceptor(TextChangedInterceptor interceptor) {

    }

    /**
     * Empty interface taken by setOnTextChangedInterceptor.
     */
    public interface TextChangedInterceptor {

    }

    /**
     * Empty interface taken by setOnTextDeleteListener.
     */
    public interface TextDeleteListener {
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }
}
