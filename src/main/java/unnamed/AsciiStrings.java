package unnamed;

public final class AsciiStrings {

    public static boolean equalsIgnoreCase(CharSequence left, CharSequence right) {
        final int length = left.length();
        if (left == right) {
            return true;
        }
        if (length != right.length()) {
            return false;
        }

        for (int i = 0; i < length; i++) {
            char leftChar = left.charAt(i);
            char rightChar = right.charAt(i);

            if (leftChar != rightChar) {
                int leftLowerIndex = letterIndex(leftChar);

                //NOTE: This also handles when (leftLowerIndex >= 26). If the index is out of bound, then
                // leftChar was not a letter to begin with and we automatically return false here.
                if (leftLowerIndex >= 26 || leftLowerIndex != letterIndex(rightChar)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Alphabet index of an ASCII letter, ignoring case; only meaningful for letters.
     */
    public static int letterIndex(char c) {
        return (char) ((c | 0x20) - 'a');
    }

    public static String toLowerCase(String value) {
        final int length = value.length();
        for (int i = 0; i < length; ++i) {
            if (isUpperAscii(value.charAt(i))) {
                char[] chars = value.toCharArray();
                for (int j = i; j < length; j++) {
                    char c = chars[j];
                    if (isUpperAscii(c)) {
                        chars[j] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }
    public static String toUpperCase(String value) {
        final int length = value.length();
        for (int i = 0; i < length; ++i) {
            if (isLowerAscii(value.charAt(i))) {
                char[] chars = value.toCharArray();
                for (int j = i; j < length; j++) {
                    char c = chars[j];
                    if (isLowerAscii(c)) {
                        chars[j] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    /**
     * Tests if the given character is a lower case ASCII character.
     */
    public static boolean isLowerAscii(char c) {
        return c >= 'a' && c <= 'z';
    }
    /**
     * Tests if the given character is a upper case ASCII character.
     */
    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Upper case the given character.
     */
    public static char toUpperAscii(char c) {
        return isLowerAscii(c) ? (char) (c ^ 0x20) : c;
    }

}
