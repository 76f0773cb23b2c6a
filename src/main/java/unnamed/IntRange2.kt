package unnamed

class IntRange2(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1) {

    /**
     * Never null, since first is a plain Int; only the declared type is nullable.
     */
    val start: Int?
        get() = first

    val endInclusive: Int?
        get() = last

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    operator fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, and hashCode gives them all -1.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange2 && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is empty because first > last.
         */
        val EMPTY = IntRange2(1, 0)

    }


}
