package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the capture screen its crop advice through the intent, and reads it back there.
 */
public final class ActivityResultHelper {
    private static final String KEY_CONFIG = AnswerCaptureConfig.class.getName();

    private ActivityResultHelper() {
    }

    public static void putConfig(Intent intent, AnswerCaptureConfig config) {
        intent.putExtra(KEY_CONFIG, config);
    }

    public static void attachConfig(Intent intent, AnswerCaptureConfig config) {
        putConfig(intent, config);
    }

    public static void attachTip(Intent intent, TipMessage tip) {
        putConfig(intent, tip);
    }

    /** The advice in extras, or none. */
    public static CropParams parseCropParams(Bundle extras) {
        Object config = extras == null ? null : extras.getSerializable(KEY_CONFIG);
        return new CropParams(config instanceof AnswerCaptureConfig ? ((AnswerCaptureConfig) config).getTipText() : "");
    }
}
