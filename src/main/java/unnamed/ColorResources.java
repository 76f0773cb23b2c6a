package unnamed;

public class ColorResources {
    public static final int title_bar_bg_default = R.color.title_bar_bg_default;
}
