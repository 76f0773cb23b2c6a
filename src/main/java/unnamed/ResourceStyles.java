/*
 * Dialog style resource ids, named as in R.style.
 */
package unnamed;

public class ResourceStyles {
    public static final int Fb_Dialog = R.style.Fb_Dialog;
    public static final int Fb_NoAnimation_Dialog_Transparent = R.style.Fb_NoAnimation_Dialog_Transparent;
}
