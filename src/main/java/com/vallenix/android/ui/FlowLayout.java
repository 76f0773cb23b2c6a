package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.DensityUtils;

/**
 * A flow of tappable words, one for each item given: the subclass's adapter tells the text of an
 * item, and the delegate hears which item was tapped.
 */
public abstract class FlowLayout<T> extends FbFlowLayout {
    private Delegate<T> delegate;

    /** Hears the item whose word was tapped. */
    public interface Delegate<T> {
        void onItemClick(T item);
    }

    /** Tells the text shown for each item. */
    public abstract class ItemAdapter {
        public final T[] items;

        public ItemAdapter(T[] items) {
            this.items = items;
        }

        public abstract CharSequence toText(T item);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemSpacing(DensityUtils.dp2px(10f));
        setLineSpacing(DensityUtils.dp2px(10f));
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public abstract ItemAdapter createAdapter(T[] items);

    /** Shows one word for each item, in order, in place of those shown before. */
    public void setItems(T[] items) {
        removeAllViews();
        if (items == null) {
            return;
        }
        ItemAdapter adapter = createAdapter(items);
        for (T item : items) {
            TextView word = new TextView(getContext());
            word.setText(adapter.toText(item));
            word.setTextColor(Color.parseColor("#3C464F"));
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = DensityUtils.dp2px(10f);
            word.setPadding(padding, padding / 2, padding, padding / 2);
            word.setBackgroundColor(Color.parseColor("#F4F5F7"));
            word.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onItemClick(item);
                }
            });
            addView(word);
        }
    }

    public void render(T[] items) {
        setItems(items);
    }

    public void setDelegate(Delegate<T> delegate) {
        this.delegate = delegate;
    }
}
