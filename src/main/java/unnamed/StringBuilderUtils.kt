/*
 * Appends each given string to the builder in order and returns the same builder for chaining.
 */
package unnamed

internal open class StringBuilderUtils : BaseStringBuilderUtils() {
    companion object {
        @JvmStatic
        fun StringBuilder.appendAll(vararg value: String): StringBuilder {
            value.forEach {
                append(it)
            }
            return this
        }
    }
}
