package unnamed;

import com.vallenix.android.module.ocr.R;

/** View ids of the OCR screens by name, for the code that names them through this class. */
public final class OcrId {
    public static final int crop_bottom_bar = R.id.crop_bottom_bar;

    private OcrId() {
    }
}
