/*
 * Two logistics address colour ids, each read from its same-named R.color entry.
 */
package unnamed;

public class ColorIds3 {
    public static final int logistics_address_gray_circle = R.color.logistics_address_gray_circle;
    public static final int logistics_address_gray_dash = R.color.logistics_address_gray_dash;
}
