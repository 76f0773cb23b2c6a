package unnamed;

/**
 * A blank of the text ("[input][/input]"): it shows the value written into it (a line while it is
 * empty) on its style's background colour.
 */
public class InputElement extends BaseSpec {
    public static final String EMPTY_TEXT = "______";

    public final Style style = new Style();
    private String value = "";

    public InputElement(String tag, String attr) {
        super(tag, attr);
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getText() {
        return value.isEmpty() ? EMPTY_TEXT : value;
    }

    public static final class Style {
        /** 0 for none. */
        private int backgroundColor;

        public void setBackgroundColor(int color) {
            backgroundColor = color;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }
    }
}
