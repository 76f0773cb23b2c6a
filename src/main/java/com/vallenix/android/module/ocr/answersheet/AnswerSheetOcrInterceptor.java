/*
 * Shows guide dialogs before the capture and crop steps. Each step shows its dialog automatically
 * at most once per interceptor instance, and never after the user presses never-show, while a call
 * with auto false always shows it. The never-show choice is stored as true in the pref store under
 * the step's key, which the automatic check reads back.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.databinding.OcrHintViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.KeyValueStore;
import unnamed.OcrDrawables;
import unnamed.Styles;

/**
 * Shows a guide dialog before capture and before crop. Turning a guide off is stored per key in
 * "com.vallenix.android.module.ocr.pref".
 */
class AnswerSheetOcrInterceptor
implements CaptureInterceptor {
    /**
     * These strings match the pref keys the two methods read and the dialogs write.
     */
    private static final String KEY_DISABLE_CAPTURE_GUIDE = "key_disable_capture_guide";
    private static final String KEY_DISABLE_CROP_GUIDE = "key_disable_crop_guide";
    /**
     * transient keeps the flags out of Java serialized form, so an instance rebuilt from that form
     * starts with both false.
     */
    private transient boolean beforeCaptureShow;
    private transient boolean beforeCropShow;

    public AnswerSheetOcrInterceptor() {
    }

    @Override
    public void beforeCapture(CaptureActivity activity, boolean auto) {
        // automatic display happens only once and not after the user turned the guide off
        if (auto && (this.beforeCaptureShow || KeyValueStore.get("com.vallenix.android.module.ocr.pref", "key_disable_capture_guide", Boolean.FALSE).booleanValue())) {
            return;
        }
        // The flag is set before showing, so a later automatic call on this instance returns early
        // whether or not the user dismissed the dialog.
        this.beforeCaptureShow = true;
        new GuideDialog(activity, activity.getDialogManager(), OcrDrawables.orc_capture_guide, "\u8bf7\u5c06\u7b54\u9898\u5361\u56db\u89d24\u4e2a\u9ed1\u8272\u5706\u70b9\u5168\u90e8\u62cd\u8fdb\n\u77e9\u5f62\u62cd\u6444\u6846\u4e2d", "key_disable_capture_guide").show();
    }

    @Override
    public void beforeCrop(CaptureActivity activity, boolean auto) {
        // Same rule as beforeCapture, applied to the crop guide and its own pref key.
        if (auto && (this.beforeCropShow || KeyValueStore.get("com.vallenix.android.module.ocr.pref", "key_disable_crop_guide", Boolean.FALSE).booleanValue())) {
            return;
        }
        this.beforeCropShow = true;
        new GuideDialog(activity, activity.getDialogManager(), OcrDrawables.orc_crop_guide, "\u4fdd\u8bc1\u8bc6\u522b\u51c6\u786e\u5ea6\uff0c\u8bf7\u62d6\u52a8\u526a\u88c1\u6846\u56db\u89d2\uff0c\n\u53bb\u9664\u7b54\u9898\u5361\u4ee5\u5916\u65e0\u5173\u533a\u57df", "key_disable_crop_guide").show();
    }

    /**
     * A transparent-styled dialog showing one guide image and message; it writes prefKey only when
     * the never-show button is pressed.
     */
    public static class GuideDialog
    extends BaseDialog {
        @ViewBinding
        OcrHintViewBinding binding;
        public final int imageRes;
        public final String messageText;
        public final String prefKey;

        public GuideDialog(@NonNull Context context, DialogManager dialogManager, int imageRes, String messageText, String prefKey) {
            super(context, dialogManager, null, Styles.Dialog_Transparent);
            this.imageRes = imageRes;
            this.messageText = messageText;
            this.prefKey = prefKey;
        }

        private void disableGuide(View view) {
            // Writing true makes the automatic check in beforeCapture or beforeCrop return early
            // on later calls, including in new instances; calls with auto false still show the
            // dialog.
            KeyValueStore.put("com.vallenix.android.module.ocr.pref", this.prefKey, true);
            this.dismiss();
        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            this.binding.image.setImageResource(this.imageRes);
            this.binding.text.setText(this.messageText);
            // close only dismisses, so the guide can still show automatically in a later instance.
            this.binding.close.setOnClickListener(view -> closeGuide(view));
            this.binding.neverShow.setOnClickListener(view -> disableGuide(view));
        }

        private void closeGuide(View view) {
            this.dismiss();
        }
    }
}
