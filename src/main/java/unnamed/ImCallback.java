package unnamed;

/** The answer of an IM call: its value, or an error code and message (ignored unless overridden). */
public interface ImCallback<T> {
    void onSuccess(T data);

    default void onError(int code, String message) {
    }
}
