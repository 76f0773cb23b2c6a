/*
 * Three R.id values, icon, open and text, under the same names.
 */
package unnamed;

public class ImIds {
    public static final int icon = R.id.icon;
    public static final int open = R.id.open;
    public static final int text = R.id.text;
}
