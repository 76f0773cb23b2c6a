/*
 * Returns the coroutine scope bound to this owner's Lifecycle, which is cancelled when that
 * Lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

fun LifecycleOwner.lifecycleScopeOf(): LifecycleCoroutineScope {
    return lifecycle.coroutineScope
}
