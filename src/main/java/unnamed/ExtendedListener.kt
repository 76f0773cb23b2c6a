/*
 * Marker interface that extends EventListenerBase without adding any members.
 */
package unnamed

public interface ExtendedListener : EventListenerBase
