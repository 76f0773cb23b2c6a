package unnamed;

public class ColorRes {
    public static final int fb_gray = R.color.fb_gray;
}
