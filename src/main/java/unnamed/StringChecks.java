/*
 * Returns Boolean true only for non-null strings that are not blank after trim and not the literal
 * text null; "  " and "null" give false.
 */
package unnamed;

/**
 * 检查字符串是否为空
 *
 */
public final class StringChecks {

    public static Boolean isNotBlankString(String target) {
        if (target != null &&
                target.length() != 0 &&
                target.trim().length() != 0 &&
                !"null".equals(target) &&
                !target.equals("")) {
            return true;
        }
        return false;
    }
}
