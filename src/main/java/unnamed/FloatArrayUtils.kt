package unnamed

/** Copies and orders the speed lists that the speed dialog shows. */
object FloatArrayUtils {
    fun toArray(values: FloatArray): FloatArray = values.copyOf()

    /** Sorts the list in place, slowest first, as the dialog lists it. */
    fun prepare(values: FloatArray) = values.sort()
}
