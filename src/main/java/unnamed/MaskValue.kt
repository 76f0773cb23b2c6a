package unnamed

/**
 * Exposes an integer mask together with an integer value.
 */
interface MaskValue {
    fun getMask(): Int

    fun getValue(): Int
}
