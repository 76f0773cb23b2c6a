/*
 * Pairs a list of bar chart items with a Long time value.
 */
package unnamed

data class BarChartData(
    val datas: List<BarChartItem>,
    val time: Long
)
