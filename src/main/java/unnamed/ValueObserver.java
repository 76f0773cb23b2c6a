package unnamed;

import androidx.lifecycle.Observer;

/**
 * LiveData's Observer under the name that the code uses for it.
 */
public interface ValueObserver<T> extends Observer<T> {
}
