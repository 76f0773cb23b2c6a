/*
 * Sealed main-dispatcher base that also takes on DelaySupport for its subclasses.
 */
package unnamed

internal sealed class DelayDispatcher: MainDispatcherBase(), DelaySupport
