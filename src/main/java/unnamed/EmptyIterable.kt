package unnamed

object EmptyIterable : TypedIterable<Nothing>, EmptyMarker {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    /**
     * Dropping any count from an empty iterable leaves it empty, so it returns itself.
     */
    override fun drop(n: Int): EmptyIterable = this
}
