/*
 * Subclasses must implement both invoke from Function1 and accept.
 */
package unnamed

abstract class ThrowableConsumer : Function1<Throwable, Unit> {
    abstract fun accept(throwable: Throwable)
}
