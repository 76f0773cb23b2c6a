package unnamed;

/** Takes one value (a result handed back to whoever asked for it). */
public interface gs0<T> {
    void accept(T value);
}
