package unnamed;

import com.vallenix.android.module.ocr.R;

/** Dimensions of the OCR screens by name, for the code that names them through this class. */
public final class OcrDimen {
    public static final int ocr_action_bar_height = R.dimen.ocr_action_bar_height;
    public static final int ocr_action_bar_crop_size = R.dimen.ocr_action_bar_crop_size;

    private OcrDimen() {
    }
}
