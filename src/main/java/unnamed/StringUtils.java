package unnamed;

import android.text.TextUtils;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    /** True for null and for a string of length 0; blanks are not empty. */
    /** The app's string of this id. */
    public static String getString(int resId) {
        return com.vallenix.android.common.AppRuntime.getInstance().getApplication().getString(resId);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Two nulls are equal; a null never equals a string. */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** Joins the parts with the separator between them, e.g. [a, b] and "/" give "a/b". */
    public static String join(Iterable<?> parts, CharSequence separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(part);
            first = false;
        }
        return sb.toString();
    }
}
