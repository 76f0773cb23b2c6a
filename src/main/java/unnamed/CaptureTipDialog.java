/*
 * Shows the crop guide image and hint text in a transparent-styled dialog with two ways out: close
 * only dismisses it, while the never-show button first records the choice through CropTipsHelper
 * and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.databinding.OcrHintViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The advice before a photographed answer is cropped; "don't show again" keeps it hidden
 * (CropTipsHelper).
 */
public class CaptureTipDialog extends BaseDialog {
    @ViewBinding
    OcrHintViewBinding binding;

    public CaptureTipDialog(Context context, DialogManager dialogManager) {
        super(context, dialogManager, null, Styles.Dialog_Transparent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.image.setImageResource(OcrDrawables.orc_crop_guide);
        binding.text.setText("请拖动剪裁框四角，只留下作答内容");
        binding.close.setOnClickListener(view -> dismiss());
        binding.neverShow.setOnClickListener(view -> {
            // The choice is recorded before dismiss, so it is saved on each tap of this button.
            CropTipsHelper.hideCropTips();
            dismiss();
        });
    }
}
