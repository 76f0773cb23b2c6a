package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** androidx's DefaultLifecycleObserver under the name that the code uses for it. */
public interface LifecycleObserverCallbacks extends DefaultLifecycleObserver {
}
