package unnamed

import java.util.Comparator

/**
 * Sorts comparables in descending order by swapping the operands; reversing it gives
 * NaturalOrderComparator.
 */
object ReverseComparableComparator: Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator as Comparator<Comparable<Any>>
    }
}
