package unnamed;

import io.reactivex.ObservableSource;

/**
 * RxJava's ObservableSource under the name that the code uses for it.
 */
public interface c45<T> extends ObservableSource<T> {
}
