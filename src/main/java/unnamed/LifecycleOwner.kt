package unnamed

/** androidx's LifecycleOwner under the name that the code uses for it. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
