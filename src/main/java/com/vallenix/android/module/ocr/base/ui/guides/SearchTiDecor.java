package com.vallenix.android.module.ocr.base.ui.guides;

/**
 * The guides for photographing one question: a frame across the middle (the route gives its advice as a tip).
 */
public class SearchTiDecor extends RectDecor {
    public SearchTiDecor() {
        super(0.9f, 0, 0, null);
    }
}
