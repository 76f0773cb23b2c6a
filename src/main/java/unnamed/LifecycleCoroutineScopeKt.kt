/*
 * Gives each Lifecycle one shared coroutine scope, created lazily and stored atomically so that
 * concurrent callers all get the same instance.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            // Attempt to save it to the Lifecycle
            if (internalScopeRef.compareAndSet(null, newScope)) {
                // and if succeed start the work
                newScope.register()
                return newScope
            }
        }
    }
