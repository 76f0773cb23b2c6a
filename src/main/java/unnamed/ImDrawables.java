/*
 * Copies R.drawable values into fields of the same names. There are 26 fields, avatar_a to
 * avatar_z, one for each lower-case letter, then avatar_else, 27 in all. Each line needs its
 * R.drawable entry to exist, so removing a drawable breaks compilation here.
 */
package unnamed;

/** The IM layer's drawables by name: the letter avatars. */
public class ImDrawables {
    /**
     * The letter fields run in alphabetical order, with no letter missing or repeated.
     */
    public static final int avatar_a = R.drawable.avatar_a;
    public static final int avatar_b = R.drawable.avatar_b;
    public static final int avatar_c = R.drawable.avatar_c;
    public static final int avatar_d = R.drawable.avatar_d;
    public static final int avatar_e = R.drawable.avatar_e;
    public static final int avatar_f = R.drawable.avatar_f;
    public static final int avatar_g = R.drawable.avatar_g;
    public static final int avatar_h = R.drawable.avatar_h;
    public static final int avatar_i = R.drawable.avatar_i;
    public static final int avatar_j = R.drawable.avatar_j;
    public static final int avatar_k = R.drawable.avatar_k;
    public static final int avatar_l = R.drawable.avatar_l;
    public static final int avatar_m = R.drawable.avatar_m;
    public static final int avatar_n = R.drawable.avatar_n;
    public static final int avatar_o = R.drawable.avatar_o;
    public static final int avatar_p = R.drawable.avatar_p;
    public static final int avatar_q = R.drawable.avatar_q;
    public static final int avatar_r = R.drawable.avatar_r;
    public static final int avatar_s = R.drawable.avatar_s;
    public static final int avatar_t = R.drawable.avatar_t;
    public static final int avatar_u = R.drawable.avatar_u;
    public static final int avatar_v = R.drawable.avatar_v;
    public static final int avatar_w = R.drawable.avatar_w;
    public static final int avatar_x = R.drawable.avatar_x;
    public static final int avatar_y = R.drawable.avatar_y;
    public static final int avatar_z = R.drawable.avatar_z;
    /**
     * avatar_else is the one field outside the a-to-z series and the only one not named by a
     * letter.
     */
    public static final int avatar_else = R.drawable.avatar_else;
}
