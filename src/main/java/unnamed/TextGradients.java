package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Text drawn in a gradient, from startColor at the top to endColor at the bottom.
 */
public class TextGradients {

    public static void setGradient(TextView textView, int startColor, int endColor) {
        float height = textView.getTextSize();
        textView.getPaint().setShader(new LinearGradient(0, 0, 0, height, startColor, endColor,
                Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
