package unnamed

import java.util.concurrent.locks.LockSupport

abstract class EventLoopDispatcher: EventLoop() {

    /**
     * Returns the [Thread] handled by this dispatcher.
     */
    abstract fun getThread(): Thread

    /**
     * Unparks the dispatcher's thread unless called from that thread.
     */
    fun wakeUpThread() {
        val thread = getThread()
        // Skipped on the owner thread, which is not parked while it runs this code.
        if (Thread.currentThread() !== thread) {
            TimeSources.current()
            LockSupport.unpark(thread)
        }
    }

    public open fun scheduleResumeAfterDelay(delay: Long, continuation: kotlinx.coroutines.d.c) {
        kotlinx.coroutines.c.h.w0(delay, continuation)
    }
}
