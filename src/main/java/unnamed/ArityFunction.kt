package unnamed

/**
 * A function with a known number of parameters.
 */
interface ArityFunction<R> : Function<R> {
    /**
     * Number of parameters this function expects to be called with.
     */
    val arity: Int
}
