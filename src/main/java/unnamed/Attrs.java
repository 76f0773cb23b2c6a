package unnamed;

/** Theme attribute ids by name, for the views that name them through this class. */
public class Attrs {
    public static final int materialBtnDefStyle = R.attr.materialBtnDefStyle;
}
