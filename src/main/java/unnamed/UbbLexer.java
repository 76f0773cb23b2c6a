package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits UBB text into tokens: opening tags ("[p]", "[em=color:#FF430F]"), closing tags ("[/p]")
 * and the plain text between them. A bracket that forms no tag stays text.
 */
public class UbbLexer {
    public static final int TEXT = 0;
    public static final int OPEN = 1;
    public static final int CLOSE = 2;

    private static final Pattern TAG = Pattern.compile("\\[(/?)([A-Za-z_][A-Za-z0-9_-]*)(?:=([^\\]]*))?\\]");

    public static final class Token {
        public final int type;
        /** The tag's name, or the text of a TEXT token. */
        public final String value;
        public final String attr;

        Token(int type, String value, String attr) {
            this.type = type;
            this.value = value;
            this.attr = attr;
        }
    }

    public static List<Token> tokenize(String ubb) {
        List<Token> tokens = new ArrayList<>();
        if (ubb == null) {
            return tokens;
        }
        Matcher m = TAG.matcher(ubb);
        int last = 0;
        while (m.find()) {
            if (m.start() > last) {
                tokens.add(new Token(TEXT, ubb.substring(last, m.start()), null));
            }
            boolean close = !m.group(1).isEmpty();
            tokens.add(new Token(close ? CLOSE : OPEN, m.group(2).toLowerCase(), close ? null : m.group(3)));
            last = m.end();
        }
        if (last < ubb.length()) {
            tokens.add(new Token(TEXT, ubb.substring(last), null));
        }
        return tokens;
    }
}
