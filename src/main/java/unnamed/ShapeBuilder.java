package unnamed;

/** The same rounded badge as RoundedBackgroundSpan, under the name that some code uses. */
public class ShapeBuilder extends RoundedBackgroundSpan {
    public ShapeBuilder(int startColor, int endColor, int textColor, int shadowRadius, int margin, int shadowDx, int shadowDy,
              int shadowColor) {
        super(startColor, endColor, textColor, shadowRadius, margin, shadowDx, shadowDy, shadowColor);
    }
}
