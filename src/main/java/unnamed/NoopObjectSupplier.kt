/*
 * A Supplier whose get returns null on every call; it holds no state.
 */
package unnamed

class NoopObjectSupplier : Supplier<Any?> {
    override fun get(): Any? = null
}
