package unnamed;

import java.util.Locale;

/** Money in yuan with two decimals: 12.5 gives "12.50". */
public class MoneyFormat {
    public static String format(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }
}
