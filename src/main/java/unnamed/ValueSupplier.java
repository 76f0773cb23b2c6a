package unnamed;

/**
 * Gives a value when asked, read afresh on each call.
 */
public interface ValueSupplier<T> {
    T get();
}
