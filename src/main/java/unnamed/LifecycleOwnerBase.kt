/*
 * Abstract TaskScope whose subclasses supply a Lifecycle, or null when none.
 */
package unnamed

import androidx.lifecycle.Lifecycle

abstract class LifecycleOwnerBase : TaskScope {

    abstract val lifecycle: Lifecycle?
}
