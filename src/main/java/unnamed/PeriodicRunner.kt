/*
 * Sleeps first and then runs the task, rechecking the flag after each sleep so that a cancel
 * during the sleep skips the pending run.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Runs [runnable] every [intervalMillisecond] milliseconds until [cancel] is called. */
class PeriodicRunner(name: String, private val runnable: Runnable, private val intervalMillisecond: Long) : Thread(name) {

    private var running = AtomicBoolean(true)

    override fun run() {
        super.run()
        while (running.get()) {
            // An interrupt during the sleep throws InterruptedException out of run and ends the
            // thread.
            sleep(intervalMillisecond)
            if (running.get()) {
                runnable.run()
            } else {
                break
            }
        }
    }

    fun cancel() {
        running.set(false)
    }
}
