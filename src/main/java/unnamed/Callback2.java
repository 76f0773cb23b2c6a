package unnamed;

/**
 * A callback that takes a value and gives a result back.
 */
@FunctionalInterface
public interface Callback2<T, R> {
    R apply(T value);
}
