package unnamed

/**
 * Iterable that has explicit [Iterator] type.
 */
public interface TypedIterable<T> {
    /**
     * Returns an iterator over the elements of this object.
     */
    public operator fun iterator(): Iterator<T>
}
