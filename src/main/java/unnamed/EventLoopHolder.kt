/*
 * Keeps one event loop per thread. The first getEventLoop call on a thread creates it through
 * currentThreadDispatcher and caches it until it is replaced or cleared.
 */
package unnamed

object EventLoopHolder {

    private val eventLoopLocal = ThreadLocal<EventLoop?>()

    fun getEventLoop(): EventLoop {
        var eventLoop = eventLoopLocal.get()
        if (eventLoop == null) {
            eventLoop = currentThreadDispatcher()
            eventLoopLocal.set(eventLoop)
        }
        return eventLoop
    }

    fun setEventLoop(eventLoop: EventLoop) {
        eventLoopLocal.set(eventLoop)
    }

    fun clearEventLoop() {
        eventLoopLocal.set(null)
    }
}
