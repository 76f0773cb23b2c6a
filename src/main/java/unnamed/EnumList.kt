package unnamed

/**
 * A read-only List whose elements are all of one enum type.
 */
interface EnumList<E: Enum<E>>: List<E>
