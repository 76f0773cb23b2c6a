package unnamed;

/** Takes one value, a result handed back to a caller (RxJava's Consumer without its checked error). */
public interface is0<T> {
    void accept(T t);
}
