/*
 * Functional interface for one-argument functions, so lambdas convert to it directly.
 */
package unnamed

fun interface UnaryFunction<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
