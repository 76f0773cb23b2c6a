package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A throwable as log text: its stack trace, causes included.
 */
public final class ThrowableFormatter {
    private ThrowableFormatter() {
    }

    public static String format(Throwable e) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
