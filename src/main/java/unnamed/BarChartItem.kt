package unnamed

/** One part of a stacked bar: its value and its colour. */
data class BarChartItem(val value: Int, val color: Int)
