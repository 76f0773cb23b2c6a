/*
 * Holds one bar's numeric value together with its color as an Int.
 */
package unnamed

data class BarChatItemData(
    val value: Float,
    val color: Int,
)
