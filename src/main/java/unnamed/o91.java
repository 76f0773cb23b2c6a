package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** androidx's DefaultLifecycleObserver under the name that the live chat and mic code uses for it. */
public interface o91 extends DefaultLifecycleObserver {
}
