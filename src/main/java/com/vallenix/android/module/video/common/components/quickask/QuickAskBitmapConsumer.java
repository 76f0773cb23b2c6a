package com.vallenix.android.module.video.common.components.quickask;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BitmapConsumer;
import unnamed.Function0;

/**
 * Passes a bitmap to QuickAskEntryUI$bindAll$1.applyBitmap with the layout and the two actions
 * captured at construction. The helper argument is not kept.
 */
public final class QuickAskBitmapConsumer implements BitmapConsumer {
    public final ConstraintLayout layout;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public QuickAskBitmapConsumer(ConstraintLayout layout, QuickAskHelper helper, Function0 function0, Function0 function02) {
        this.layout = layout;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final void accept(Object t) {
        // Always passes null as the second argument. t must be a Bitmap, otherwise the cast throws
        // ClassCastException.
        QuickAskEntryUI$bindAll$1.applyBitmap(layout, null, firstAction, secondAction, (Bitmap) t);
    }
}
