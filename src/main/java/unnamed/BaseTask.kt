/*
 * Abstract base that combines ThrowableConsumer with Cancellable for subclasses.
 */
package unnamed

abstract class BaseTask : ThrowableConsumer(), Cancellable
