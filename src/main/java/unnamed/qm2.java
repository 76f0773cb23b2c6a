package unnamed;

/** A function from one value to another, as the goods lists hand their guide loader on. */
@FunctionalInterface
public interface qm2<T, R> {
    R apply(T value);
}
