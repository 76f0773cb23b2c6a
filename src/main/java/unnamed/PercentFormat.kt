/*
 * Turns a fraction into a percent string: exactly 0 gives 0%, other values up to 0.0001 give
 * 0.01%, and the rest are value×100 with formatDecimal(2).
 */
package unnamed

import java.math.BigDecimal

fun Float.formatPercent(): String {
    val bigDecimal = BigDecimal(this.toString())
    return when {
        this == 0F -> "0%"
        bigDecimal.multiply(BigDecimal.valueOf(10000)) <= BigDecimal.valueOf(1) -> "0.01%"
        else -> bigDecimal.multiply(BigDecimal.valueOf(100)).toFloat().formatDecimal(2) + "%"
    }
}
