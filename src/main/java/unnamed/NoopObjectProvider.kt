/*
 * Supplies nothing: get returns null on every call and keeps no state.
 */
package unnamed

class NoopObjectProvider : Supplier<Any?> {
    override fun get(): Any? = null
}
