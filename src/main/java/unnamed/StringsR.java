package unnamed;

/** String ids by name, for the code that names them through this class. */
public class StringsR {
    public static final int illegal_call = R.string.illegal_call;
}
