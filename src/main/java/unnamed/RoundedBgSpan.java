package unnamed;

/** The same rounded badge as RoundedBackgroundSpan, under the name that some code uses. */
public class RoundedBgSpan extends RoundedBackgroundSpan {
    public RoundedBgSpan(int startColor, int endColor, int textColor, int shadowRadius, int margin, int shadowDx, int shadowDy,
              int shadowColor) {
        super(startColor, endColor, textColor, shadowRadius, margin, shadowDx, shadowDy, shadowColor);
    }
}
