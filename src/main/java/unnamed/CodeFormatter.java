package unnamed;

/**
 * Writes an invitation code in groups of four, a space between groups ("ABCD EFGH"); null gives "".
 */
public final class CodeFormatter {

    private CodeFormatter() {
    }

    public static String format(String code) {
        if (code == null) {
            return "";
        }
        String plain = code.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(plain.charAt(i));
        }
        return out.toString();
    }
}
