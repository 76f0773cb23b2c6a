package unnamed

/** Hands out a value when asked, read at that moment. */
fun interface Supplier<T> {
    fun get(): T
}
