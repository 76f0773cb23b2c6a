/*
 * Adapts a captured screenshot bitmap to the companion handler of QuickAskBindAllAction, so a
 * caller can hand this object to any API that expects a BitmapConsumer.
 */
package com.vallenix.android.module.video.common.components.quickask;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BitmapConsumer;
import kotlin.jvm.functions.Function0;

/**
 * Passes a bitmap to QuickAskBindAllAction.handleScreenshot with the layout, the helper and the two
 * actions captured at construction.
 */
public final class QuickAskBitmapConsumer implements BitmapConsumer<Bitmap> {
    public final ConstraintLayout layout;
    public final QuickAskHelper helper;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public QuickAskBitmapConsumer(ConstraintLayout layout, QuickAskHelper helper, Function0 function0, Function0 function02) {
        this.layout = layout;
        this.helper = helper;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final void accept(Bitmap t) {
        // The arguments keep the constructor's order: the first function is passed before the
        // second, and the bitmap goes last.
        QuickAskBindAllAction.Companion.handleScreenshot(layout, helper, firstAction, secondAction, t);
    }
}
