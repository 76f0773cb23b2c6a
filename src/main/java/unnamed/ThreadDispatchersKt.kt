/*
 * Wraps the calling thread in a ThreadDispatcher, so the result depends on the caller's thread.
 */
package unnamed

fun createEventLoop(): EventLoop {
    val currentThread = Thread.currentThread()
    return ThreadDispatcher(currentThread)
}
