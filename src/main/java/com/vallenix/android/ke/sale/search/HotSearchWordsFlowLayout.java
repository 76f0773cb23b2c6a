/*
 * Lets a FlowLayout show plain strings: the only type-specific part is the adapter, whose toText
 * hands each word back unchanged as its text.
 */
package com.vallenix.android.ke.sale.search;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.FlowLayout;

public class HotSearchWordsFlowLayout extends FlowLayout<String> {
    public HotSearchWordsFlowLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public HotSearchWordsFlowLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public HotSearchWordsFlowLayout(Context context) {
        super(context);
    }

    /**
     * Wraps the given array in a WordAdapter, so each item is rendered through its toText below.
     */
    @Override
    public FlowLayout<String>.ItemAdapter createAdapter(String[] items) {
        return new WordAdapter(items);
    }

    public class WordAdapter extends FlowLayout<String>.ItemAdapter {
        public WordAdapter(String[] items) {
            super(items);
        }

        @Override
        public CharSequence toText(String word) {
            return word;
        }
    }
}
