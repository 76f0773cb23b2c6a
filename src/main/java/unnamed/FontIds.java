package unnamed;

/**
 * Font ids by name, for the code that names them through this class.
 */
public class FontIds {
    public static final int harmony_os_sans_black_login = R.font.harmony_os_sans_black_login;
    public static final int harmony_os_sans_black_lite = R.font.harmony_os_sans_black_lite;
    public static final int logo_sc_unbounded_sans_lite = R.font.logo_sc_unbounded_sans_lite;
}
