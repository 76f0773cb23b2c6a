package unnamed;

/** Gives a value when asked, read afresh on each call (the replay mic presenter's). */
public interface ValueProvider<T> extends ValueSupplier<T> {
}
