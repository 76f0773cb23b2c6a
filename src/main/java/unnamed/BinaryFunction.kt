/*
 * A two-argument callable, invoked with operator syntax, that is also a ResultHolder.
 */
package unnamed

interface BinaryFunction<P1, P2, out R> : ResultHolder<R> {
    operator fun invoke(data: P1, extra: P2): R
}
