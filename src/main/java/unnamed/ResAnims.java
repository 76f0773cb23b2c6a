package unnamed;

/**
 * Animation ids by name, for the code that names them through this class.
 */
public class ResAnims {
    public static final int activity_in_bottom_up = R.anim.activity_in_bottom_up;
    public static final int view_out_alpha = R.anim.view_out_alpha;
}
