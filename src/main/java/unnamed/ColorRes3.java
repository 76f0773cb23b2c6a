package unnamed;

public class ColorRes3 {
    public static final int ke_comment_text_color = R.color.ke_comment_text_color;
}
