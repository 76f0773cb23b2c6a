package unnamed;

import java.io.Serializable;

/**
 * What the crop screen of a capture says, handed to CaptureActivity in its intent
 * (ActivityResultHelper); no advice by default.
 */
public class AnswerCaptureConfig implements Serializable {
    public String getTipText() {
        return "";
    }
}
