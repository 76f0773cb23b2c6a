package unnamed

/** androidx's LifecycleOwner under the name that the play pages' views use for their page. */
typealias PageLifecycleOwner = androidx.lifecycle.LifecycleOwner
