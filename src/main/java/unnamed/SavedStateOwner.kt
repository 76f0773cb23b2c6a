/*
 * LifecycleOwner that also exposes a SavedStateRegistry for saving and restoring state.
 */
package unnamed

import androidx.savedstate.SavedStateRegistry
import androidx.lifecycle.LifecycleOwner

interface SavedStateOwner: LifecycleOwner {
    fun getSavedStateRegistry(): SavedStateRegistry
}
