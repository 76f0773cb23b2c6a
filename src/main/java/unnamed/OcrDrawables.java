package unnamed;

import com.vallenix.android.module.ocr.R;

/** Drawables of the OCR screens by name, for the code that names them through this class. */
public final class OcrDrawables {
    public static final int orc_capture_guide = R.drawable.orc_capture_guide;
    public static final int orc_crop_guide = R.drawable.orc_crop_guide;

    private OcrDrawables() {
    }
}
