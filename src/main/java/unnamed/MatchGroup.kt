package unnamed

/**
 * Represents a group captured by a regex.
 */
public data class MatchGroup public constructor(
    /**  The value of the group. */
    public val value: String,
    /** The range of indices in the original string where the group is located. */
    public val range: IntRange
)
