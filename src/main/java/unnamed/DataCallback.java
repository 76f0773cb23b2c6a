package unnamed;

import java.util.List;

/**
 * The answer to one page load: the items loaded, or the failure.
 */
public interface DataCallback<T> {
    void onSuccess(List<T> items);

    void onFailure(Throwable error);

    default void onLoadSuccess(List<T> items) {
        onSuccess(items);
    }

    default void onLoadFailed(Throwable error) {
        onFailure(error);
    }
}
