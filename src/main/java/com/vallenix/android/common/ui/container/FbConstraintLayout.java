/*
 * Gives ConstraintLayout subclasses one hook to build their content. Both shorter constructors
 * chain into the three-argument one, which calls init once with an inflater made from the same
 * context.
 */
package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that builds its content in init, which every constructor calls once.
 */
public class FbConstraintLayout extends ConstraintLayout {

    public FbConstraintLayout(Context context) {
        this(context, null);
    }

    public FbConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the superclass constructor, so a subclass's own field initializers have
        // not yet run when its override executes.
        init(context, LayoutInflater.from(context), attrs);
    }

    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }
}
