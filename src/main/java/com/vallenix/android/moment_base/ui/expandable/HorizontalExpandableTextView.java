/*
 * Variant whose layout puts the expand view beside the content, so truncation reserves its width
 * on the last line. When the expand view is a TextView it serves as a label: after the superclass
 * updates the content, collapse shows expandText and expand shows collapseText, and applyStyle
 * gives it the content's pixel text size.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import unnamed.Layouts;

public class HorizontalExpandableTextView extends AbstractExpandableTextView {
    public HorizontalExpandableTextView(Context context) {
        super(context);
    }

    public HorizontalExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return Layouts.moment_expandable_horizontal_text;
    }

    @Override
    public int getExpandViewOrientation() {
        // Read by buildEllipsizedText to subtract the expand view's width.
        return HORIZONTAL;
    }

    @Override
    public void collapse() {
        super.collapse();
        View expandView = this.expandView;
        // A non-TextView expand view keeps whatever it shows; only the content changes.
        if (expandView instanceof TextView) {
            ((TextView) expandView).setText(expandText);
        }
    }

    @Override
    public void expand() {
        super.expand();
        View expandView = this.expandView;
        if (expandView instanceof TextView) {
            ((TextView) expandView).setText(collapseText);
        }
    }

    @Override
    public void applyStyle() {
        super.applyStyle();
        View expandView = this.expandView;
        if (expandView instanceof TextView) {
            ((TextView) expandView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
