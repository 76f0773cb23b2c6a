package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers as the screens show them.
 */
public class NumberFormats {

    /** A distance with at most this many decimals, trailing zeros dropped: 1.50 gives "1.5". */
    public static String formatDistance(float distance, int decimals) {
        return new BigDecimal(Float.toString(distance)).setScale(decimals, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
