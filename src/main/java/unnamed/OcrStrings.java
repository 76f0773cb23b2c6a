package unnamed;

import com.vallenix.android.module.ocr.R;

/** Strings of the OCR screens by name, for the code that names them through this class. */
public final class OcrStrings {
    public static final int ocr_question_toast_error = R.string.ocr_question_toast_error;
    public static final int ocr_question_toast_fail = R.string.ocr_question_toast_fail;
    public static final int ocr_shenlun_capture_tips = R.string.ocr_shenlun_capture_tips;

    private OcrStrings() {
    }
}
