package unnamed

/**
 * A single match of a pattern, with its group values, its range and access to the following match.
 */
public interface MatchResultCollection {

    /**
     * Wraps this match in a [MatchWrapper].
     */
    public val matchResult: MatchWrapper get() = MatchWrapper(this)

    /**
     * Holds the match it was created from.
     */
    public class MatchWrapper(public val match: MatchResultCollection)

    /**
     * The range of indices in the original input which matched this match.
     */
    val range: IntRange2

    /**
     * Value of each group of this match, while range gives where the match sits in the input.
     */
    val groupValues: List<String>

    /**
     * Finds the match following this one.
     */
    fun next(): MatchResultCollection?
}
