package unnamed;

/**
 * Resource ids (anim) by name, for the code that names them through this class.
 */
public final class Anims {
    public static final int activity_in = R.anim.activity_in;
    public static final int activity_out = R.anim.activity_out;

    private Anims() {
    }
}
