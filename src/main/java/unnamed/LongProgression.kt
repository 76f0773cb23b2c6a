/*
 * An arithmetic progression of longs from first to a computed last, stepping by step; the
 * constructor rejects a zero step and Long.MIN_VALUE.
 */
package unnamed

public open class LongProgression(
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<Long> {
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Long = start
    public val last: Long = ProgressionMath.lastElement(start, endInclusive, step)
    public val step: Long = step

    /**
     * Each call returns a new iterator over first..last.
     */
    override fun iterator(): LongIteratorBase = LongRangeIterator(first, last, step)

    public companion object
}
