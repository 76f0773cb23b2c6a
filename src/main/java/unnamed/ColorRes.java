/*
 * Three colour ids, each read from its same-named R.color entry.
 */
package unnamed;

public class ColorRes {
    public static final int fb_blue = R.color.fb_blue;
    public static final int fb_black = R.color.fb_black;

    public static final int fb_gray = R.color.fb_gray;
}
