/*
 * Extends Listener with a single method, onEvent, that takes an Event.
 */
package unnamed

interface EventListener2 : Listener {

    /**
     * 接收事件
     */
    fun onEvent(event: Event)
}
