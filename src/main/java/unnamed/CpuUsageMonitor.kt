/*
 * Samples process CPU usage as a percentage of the wall-clock time elapsed between calls. The
 * previous readings live in singleton state that every caller shares.
 */
package unnamed

import android.os.Process
import android.os.SystemClock

object CpuUsageMonitor {
    private var lastCpuTime: Long = 0L
    private var lastRealTime: Long = 0L

    /**
     * CPU usage in percent since the previous call; 0 on the first call.
     */
    fun sampleCpuUsage(): Int {
        val cpuTime = Process.getElapsedCpuTime()
        val realTime = SystemClock.elapsedRealtime()

        // Zero stored times mean there is no prior sample. For example, 50 ms of CPU over 200 ms
        // of real time yields 25.
        val cpuUsage = if (lastRealTime != 0L && lastCpuTime != 0L) {
            val cpuTimeDiff = cpuTime - lastCpuTime
            val realTimeDiff = realTime - lastRealTime
            if (realTimeDiff != 0L) {
                (cpuTimeDiff.toFloat() * 100 / realTimeDiff).toInt()
            } else 0
        } else 0

        lastCpuTime = cpuTime
        lastRealTime = realTime

        return cpuUsage
    }
}
