package unnamed;

/**
 * Font resource ids by name, for the code that names them through this class.
 */
public class Fonts {
    public static final int harmony_os_sans_bold_lite = R.font.harmony_os_sans_bold_lite;
}
