package unnamed

/** androidx's DefaultLifecycleObserver under the name that the live player's views use for it. */
typealias LifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
