package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

/**
 * The coroutine scope of a screen or fragment, cancelled when it is destroyed; owner.lifecycleScopeOf()
 * for the callers that pass the owner.
 */
fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScopeOf()
