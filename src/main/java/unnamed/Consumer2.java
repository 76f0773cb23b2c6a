package unnamed;

/**
 * Takes one value and returns nothing; callers pass it as a lambda or a method reference.
 */
public interface Consumer2<T> {
    void accept(T t);
}
