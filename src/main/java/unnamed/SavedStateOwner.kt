package unnamed

import androidx.savedstate.SavedStateRegistry

/**
 * A LifecycleOwner that also exposes a SavedStateRegistry.
 */
interface SavedStateOwner: LifecycleOwner {
    fun getSavedStateRegistry(): SavedStateRegistry
}
