package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** androidx's DefaultLifecycleObserver (callbacks for each lifecycle event) under the name that the code uses for it. */
public interface LifecycleObserverCallbacks extends DefaultLifecycleObserver {
}
