package unnamed;

/**
 * Takes one value: a result or an error handed to a caller.
 */
public interface BitmapConsumer<T> {
    void accept(T t);
}
