package unnamed;

import com.vallenix.android.module.ocr.R;

/** Layouts of the OCR screens by name, for the code that names them through this class. */
public final class OcrLayout {
    public static final int ocr_capture_activity = R.layout.ocr_capture_activity;

    private OcrLayout() {
    }
}
