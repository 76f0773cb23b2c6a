package com.vallenix.android.module.ocr.base.ui;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import java.io.Serializable;

/**
 * Travels to CaptureActivity in its intent (under this interface's name) and is told before the
 * camera and before the crop screen show; auto is true when the screen itself asks.
 */
public interface CaptureInterceptor extends Serializable {
    void beforeCapture(CaptureActivity activity, boolean auto);

    void beforeCrop(CaptureActivity activity, boolean auto);
}
