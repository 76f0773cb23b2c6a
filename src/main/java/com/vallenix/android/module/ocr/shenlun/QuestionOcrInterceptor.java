/*
 * Shows the crop tip dialog before a crop. On a first crop it shows only if this instance has not
 * shown it yet and tips are not hidden; on any later crop it always shows.
 */
package com.vallenix.android.module.ocr.shenlun;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

import unnamed.CaptureTipDialog;
import unnamed.CropTipsHelper;

class QuestionOcrInterceptor implements CaptureInterceptor {
    private boolean beforeCropShow;

    public QuestionOcrInterceptor(boolean beforeCropShow) {
        this.beforeCropShow = beforeCropShow;
    }

    @Override
    public void beforeCapture(CaptureActivity captureActivity, boolean first) {
    }

    @Override
    public void beforeCrop(CaptureActivity captureActivity, boolean first) {
        if (first && (beforeCropShow || CropTipsHelper.isCropTipsHidden())) {
            return;
        }
        // Set before showing, so another first-crop call on this instance returns early.
        beforeCropShow = true;
        new CaptureTipDialog(captureActivity, captureActivity.getDialogManager()).show();
    }
}
