package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Has an observer follow a page's lifecycle. */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static void bind(LifecycleOwner owner, DefaultLifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }
}
