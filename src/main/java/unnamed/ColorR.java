package unnamed;

/** Colour ids by name, for the code that names them through this class. */
public class ColorR {
    public static final int food_capture_bottom_bg = R.color.food_capture_bottom_bg;
}
