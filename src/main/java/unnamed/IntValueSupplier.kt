/*
 * Provider that returns the fixed Int given at construction.
 */
package unnamed

class IntValueSupplier(private val value: Int) : Provider<Int> {
    override fun get(): Int = value
}
