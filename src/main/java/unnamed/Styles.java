package unnamed;

/** Styles by name, for the video dialogs that name them through this class. */
public final class Styles {
    public static final int SendBulletScreen_Dialog = R.style.SendBulletScreen_Dialog;
    /** The app's dialog style, whose window is transparent. */
    public static final int Dialog_Transparent = R.style.Fb_Dialog;

    private Styles() {
    }
}
