package unnamed

/**
 * A generic Listener implementation that declares no members of its own.
 */
class NoOpListener<T> : Listener
