/*
 * Blocks the calling thread so that frames are released one interval apart on a running
 * microsecond schedule. The first throttleFrame call only anchors the schedule. Each later call
 * sleeps until the next slot and then advances it. setFps replaces timestamp differences with a
 * fixed interval.
 */
package unnamed

class FrameRateController {

    private var frameIntervalOverride: Long = 0
    private var lastFrameTime: Long = 0
    private var startTimeUs: Long = 0
    private var firstFrame = true

    companion object {
        private const val TAG = "AnimPlayer.SpeedControlUtil"
        private const val TIME_MS_THRESHOLD = 500000

        // default behavior
        private const val SPEED_LEVEL_OF_UI = 30

        // cap
        private const val MULTIPLE = 5

        // max
        private const val MAX_DURATION = 10
    }

    private val baseIntervalNs = 1000000L

    public fun throttleFrame(frameTime: Long) {
        // caculate frame interval to sleep
        if (startTimeUs == 0L) {
            // first frame
            startTimeUs = System.nanoTime() / 1000
            lastFrameTime = frameTime
        } else {
            // Treat the first frame as one 1/30 s interval
            if (firstFrame) {
                // The 1,000,000 base counts as one second on the microsecond clock, so this first
                // interval is 33,333.
                lastFrameTime = frameTime - baseIntervalNs / SPEED_LEVEL_OF_UI
                firstFrame = false
            }

            val durationNs = if (frameIntervalOverride != 0L) frameIntervalOverride else frameTime - lastFrameTime
            // Negative intervals become 0, and any interval above 10,000,000 becomes 5,000,000, so
            // one wait never exceeds five seconds.
            val durationUs = if (durationNs < 0) 0L else if (durationNs > MAX_DURATION * baseIntervalNs) baseIntervalNs * MULTIPLE else durationNs

            val waitEndUs = startTimeUs + durationUs
            var nowUs = System.nanoTime() / 1000
            // Sleeps in slices of at most 0.5 s and stops within 100 µs of the target; an
            // interrupt is logged and the wait carries on.
            while (nowUs < waitEndUs - 100) {
                var sleepUs = waitEndUs - nowUs
                if (sleepUs > TIME_MS_THRESHOLD) {
                    sleepUs = TIME_MS_THRESHOLD.toLong()
                }
                try {
                    val sleepMs = sleepUs / 1000
                    val sleepNs = ((sleepUs % 1000) * 1000).toInt()
                    Thread.sleep(sleepMs, sleepNs)
                } catch (e: InterruptedException) {
                    Logger.error(TAG, "e=$e", e)
                }

                nowUs = System.nanoTime() / 1000
            }
            // Advancing from the planned slot rather than the actual wake time stops oversleeping
            // from adding up across frames.
            startTimeUs += durationUs
            lastFrameTime += durationUs
        }
    }

    public fun reset() {
        lastFrameTime = 0
        startTimeUs = 0
    }

    public fun setFps(fps: Int) {
        if (fps <= 0) {
            return
        }
        // For example, fps 25 gives 40,000 µs per frame; a non-positive fps keeps the earlier
        // setting.
        this.frameIntervalOverride = baseIntervalNs / fps
    }
}
