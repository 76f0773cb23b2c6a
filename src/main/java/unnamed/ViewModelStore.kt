package unnamed

import androidx.annotation.RestrictTo

import java.util.HashSet

/**
 *
 * Class to store [ViewModel]s.
 * If a [ViewModel] with the same key was put before, it will be cleared.
 *
 */
open class ViewModelStore {
        private val viewModels = linkedMapOf<String, ViewModel>()

        /**
         * Clears internal storage and notifies `ViewModel`s that they are no longer used.
         */
        fun clear() {
            // Each ViewModel is cleared in insertion order before the map is emptied.
            viewModels.values.forEach { it.clear() }
            viewModels.clear()
        }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun get(key: String): ViewModel? {
            return viewModels[key]
        }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun put(key: String, viewModel: ViewModel) {
            // A ViewModel displaced under the same key gets onCleared, as the class doc states.
            val oldViewModel = viewModels.put(key, viewModel)
            oldViewModel?.onCleared()
        }

    /**
     * Returns keys of ViewModels currently in this store.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun keys(): Set<String> = HashSet<String>(viewModels.keys)
}
