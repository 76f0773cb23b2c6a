package unnamed;

/**
 * Animation ids by name, for the code that names them through this class.
 */
public class AnimIds {
    public static final int activity_in = R.anim.activity_in;
}
