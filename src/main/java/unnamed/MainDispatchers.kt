/*
 * Builds a main dispatcher from a provider and turns a creation failure into a FailedDispatcher.
 * That dispatcher carries the cause and the provider's hint.
 */
package unnamed

private val debugEnabled = true

fun createFailedDispatcher(
    cause: Throwable? = null,
    errorHint: String? = null
): FailedDispatcher {
    // With debugEnabled set, failures become a FailedDispatcher rather than an exception.
    if (debugEnabled) {
        return FailedDispatcher(cause, errorHint)
    }
    if (cause != null) {
        throw cause
    } else throwMissingMainDispatcher()
}

fun throwMissingMainDispatcher(): Nothing =
    error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")

/**
 * Any Throwable from createInstance is caught, so while debugEnabled is true this call does not
 * throw.
 */
fun tryCreateDispatcher(factory: MainDispatcherProvider, plugins: List<MainDispatcherProvider>): MainDispatcherBase =
    try {
        factory.createInstance(plugins)
    } catch (cause: Throwable) {
        createFailedDispatcher(cause, factory.errorHint())
    }

/**
 * Checks immediate, so a dispatcher whose immediate form failed also counts as failed.
 */
fun isFailedDispatcher(dispatcher: MainDispatcherBase): Boolean {
    return dispatcher.immediate is FailedDispatcher
}
