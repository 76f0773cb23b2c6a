package com.kuaishou.akdanmaku.utils

/**
 * Playback timer for danmaku, driven by [System.nanoTime] and scaled by the player's
 * playing speed, with pause control.
 */
class DanmakuTimer {

    /**
     * Current timestamp. Using [nanoTime][currentNanoTime] to stat.
     *
     * @return current time value in milliseconds.
     */
    val currentTimeMs: Long
        get() = currentNanoTime / 1_000_000

    /**
     * Playback speed compared to real time.
     */
    var factor = 1f

    /**
     * Pause or resume the timer.
     */
    var paused = true

    /**
     * Get time delta in seconds between last two [step]'s.
     */
    var deltaTimeSeconds = 0f

    /**
     * System time of the last [start] or [step] call.
     */
    var lastFrameTime = 0L
        private set

    /**
     * Current timestamp, store as nanoseconds. All other time scales can get from this
     * value.
     */
    private var currentNanoTime = 0L

    /**
     * Start timer clock. If no timestamp was given, the clock continues from the current time.
     */
    fun start(timeMs: Long = currentTimeMs, factor: Float = this.factor) {
        paused = false
        // With the default timeMs, sub-millisecond nanoseconds already accumulated are dropped.
        currentNanoTime = timeMs * 1_000_000
        this.factor = factor
        // Restarts wall-time measurement so the next step counts only time since this call.
        lastFrameTime = getSystemTime()
    }

    /**
     * Step timer ahead, this method should be called for every new frame of the
     * animation. If it was called when timer is at pause status, timestamp value will
     * not be changed.
     */
    fun step(deltaTimeSeconds: Float? = null) {
        val currentTime = getSystemTime()
        val deltaTime = ((if (paused) {
            // if it is paused, deltaTime should always be 0.
            0L
        } else {
            // An explicit delta overrides measured wall time. For example, 0.016f seconds becomes
            // 16_000_000 ns, and with factor 2 the clock then advances 32 ms.
            deltaTimeSeconds?.let { (it * 1_000_000_000).toLong() } ?: (currentTime - lastFrameTime)
        }) * factor).toLong()
        currentNanoTime += deltaTime
        this.deltaTimeSeconds = deltaTime / 1_000_000_000F
        // Updated even while paused, so the first step after resuming does not count the paused
        // span.
        lastFrameTime = currentTime
    }

    companion object {
        /**
         * Get current system time with sub-millisecond precision.
         */
        private fun getSystemTime() = System.nanoTime()
    }
}
