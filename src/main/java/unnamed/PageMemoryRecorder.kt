/*
 * Records per-page memory growth. One pair of utilcode callbacks restarts or stops a runner that
 * calls sample every 5 seconds. Another pair stores a PSS snapshot per Activity and later compares
 * it with the peak that sample kept for that Activity. When the rise exceeds a quarter of the max
 * heap, a marker event with the figures is logged. Both maps are weakly keyed by Activity, and
 * totalMem is read once at construction.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.blankj.utilcode.util.g
import com.vallenix.android.log.logback.ExternalMarker
import java.util.WeakHashMap

class PageMemoryRecorder {

    /**
     * Replaced on every startRecording, after the previous runner is stopped.
     */
    private var monitorThread: PeriodicRunner? = null
    
    // 以 Activity 为弱引用键，Activity 被回收后条目自动移除
    private val startMemory = WeakHashMap<Activity, PagePssInfo>()
    /**
     * Peak snapshot per Activity; only sample writes it, and only when PSS rises.
     */
    private val endMemory = WeakHashMap<Activity, PagePssInfo>()
    /**
     * Device total RAM in bytes; used only in the logged data.
     */
    private var totalMem = 0L

    init {
        // Callback a restarts the sampler; callback b stops it.
        com.blankj.utilcode.util.b.f(object : g.c {
            override fun a(activity: Activity) {
                startRecording()
            }

            override fun b(activity: Activity) {
                stopThread()
            }
        })
        // Callback a stores the page's start snapshot; callback b compares it with the recorded
        // peak.
        com.blankj.utilcode.util.a.a(object : g.a {
            override fun a(activity: Activity) {
                startMemory[activity] = takeSnapshot()
            }

            override fun b(activity: Activity) {
                // Both snapshots must exist, so a page that was never sampled is skipped.
                val pageStart = startMemory[activity] ?: return
                val pageEnd = endMemory[activity] ?: return
                // Growth as a fraction of the max heap: with a 256 MiB heap, a 100 MiB rise gives
                // about 0.39 and is logged, while a 50 MiB rise gives about 0.20 and is not.
                val rate = (pageEnd.totalPss - pageStart.totalPss) * 1f / Runtime.getRuntime().maxMemory()
                if (rate > 0.25f) {
                    logThreshold(activity, pageStart, pageEnd)
                }
            }
        })

        val memoryInfo = ActivityManager.MemoryInfo()
        (g.a().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        totalMem = memoryInfo.totalMem
    }

    /**
     * Timer定时轮训 检测内存
     */
    private fun sample() {
        // 获取当前界面
        val currentActivity = try {
            // Any exception from the lookup counts as having no current page.
            com.blankj.utilcode.util.a.f()
        } catch (e: Exception) {
            null
        }
        currentActivity ?: return

        val info = endMemory[currentActivity]
        val curInfo = takeSnapshot()
        // A missing entry compares against 0, so the first sample with positive PSS is always
        // stored.
        if (curInfo.totalPss > (info?.totalPss ?: 0L)) {
            endMemory[currentActivity] = curInfo
        }
    }

    /**
     * 采样 记录当前使用内存
     */
    fun takeSnapshot(): PagePssInfo {
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        // Debug.MemoryInfo reports PSS in kilobytes; multiplying by 1024 stores bytes.
        val dalvikPss = memoryInfo.dalvikPss * 1024L
        val nativePss = memoryInfo.nativePss * 1024L
        val otherPss = memoryInfo.otherPss * 1024L
        return PagePssInfo(dalvikPss, nativePss, otherPss)
    }

    private fun logThreshold(page: Activity, start: PagePssInfo, end: PagePssInfo) {
        val data = mutableMapOf<String, String>()
        data["page"] = page.javaClass.name
        val maxMemory = Runtime.getRuntime().maxMemory()
        // Byte differences go back to kilobytes through integer division, which truncates.
        data["pss"] = ((end.totalPss - start.totalPss) / 1024).toString()
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        data["rate"] = String.format("%.3f", (end.totalPss - start.totalPss) * 1f / maxMemory)
        data["jvmPss"] = ((end.dalvikPss - start.dalvikPss) / 1024).toString()
        data["jvmRate"] = String.format("%.3f", (end.dalvikPss - start.dalvikPss) * 1f / maxMemory)
        data["dalvikPss"] = ((end.dalvikPss) / 1024).toString()
        data["nativePss"] = ((end.nativePss) / 1024).toString()
        data["otherPss"] = ((end.otherPss) / 1024).toString()
        data["runtime.maxMemory"] = (Runtime.getRuntime().maxMemory() / 1024).toString()
        data["system.totalMem"] = (totalMem / 1024).toString()
        // All figures travel in the marker; the message itself is empty.
        AppLogger.logger.debug(ExternalMarker.create("memory_page_threshold", data), "")
    }

    private fun startRecording() {
        // An earlier runner is stopped before its reference is overwritten.
        stopThread()
        monitorThread = PeriodicRunner(
            "PageMaxMemoryRecorder",
            Runnable { sample() }, 5_000
        )
        monitorThread!!.start()
    }

    private fun stopThread() {
        monitorThread?.stop()
    }

    /**
     * 单个界面内 内存总量记录
     */
    data class PagePssInfo(
        val dalvikPss: Long,
        val nativePss: Long,
        val otherPss: Long
    ) {
        /**
         * Computed on each access as the sum of the three byte counts.
         */
        val totalPss: Long
            get() = dalvikPss + nativePss + otherPss
    }
}
