package unnamed;

/** Dialog styles by name, for the dialogs that name them through this class. */
public final class DialogStyles {
    public static final int Transparent_Background_Dialog = R.style.Transparent_Background_Dialog;
    public static final int Dialog_Transparent = R.style.Dialog_Transparent;

    private DialogStyles() {
    }
}
