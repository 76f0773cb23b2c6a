/*
 * Static helpers that create an array matching another array's runtime element type and check an
 * exclusive end index against a size.
 */
package unnamed

internal open class ArrayUtils2 {
    companion object {
        /**
         * Reads the component type from the reference array at runtime, so a String array and size
         * 3 yield a String array of three nulls.
         */
        @JvmStatic
        fun <T> newTypedArray(reference: Array<T>, size: Int): Array<T> {
            @Suppress("UNCHECKED_CAST")
            return java.lang.reflect.Array.newInstance(reference::class.java.componentType, size) as Array<T>
        }

        @JvmStatic
        fun checkToIndex(index: Int, size: Int) {
            // An index equal to size is allowed as an exclusive end; index 6 with size 5 throws.
            if (index > size) {
                throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
            }
        }
    }
}
