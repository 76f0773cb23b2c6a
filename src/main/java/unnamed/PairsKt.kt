package unnamed

/**
 * An infix function that builds a Pair from its receiver and argument: 1 to 2 gives Pair(1, 2).
 */
infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
