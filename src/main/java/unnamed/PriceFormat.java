package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount with at most the given number of decimals, rounded half up, without trailing
 * zeros: 12.50 with 2 gives "12.5", 3.0 gives "3".
 */
public final class PriceFormat {

    private PriceFormat() {
    }

    public static String format(double value, int decimals) {
        BigDecimal rounded = new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP);
        return rounded.compareTo(BigDecimal.ZERO) == 0 ? "0" : rounded.stripTrailingZeros().toPlainString();
    }
}
