package unnamed;

/** Resource ids by name, for the code that names them through this class. */
public class IdResources {
    public static final int empty = R.anim.empty;
}
