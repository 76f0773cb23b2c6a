/*
 * Reports watch progress for a live class. It listens to the live engine and starts periodic
 * reporting once the class has started, either from the first room info or from a start-class
 * event. A final report is sent when the class ends, or when the lifecycle owner is destroyed if
 * the class has not ended. Reports are limited to one per second, except after the class ends.
 * Watch duration is counted in seconds from the room's start time, and the end report also caches
 * a fully watched record.
 */
package com.vallenix.android.module.video.live.common.components.watchprogress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.module.video.common.components.progress.WatchProgressPeriodReporter
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.LiveEngine
import unnamed.EpisodeWatchCache

/**
 * 直播看课进度上报
 */
class LiveWatchProgressPresenter(private val lifecycleOwner: LifecycleOwner,
                                 private val kePrefix: String,
                                 private val episode: Episode,
                                 private val liveEngine: LiveEngine) :
                                WatchProgressPeriodReporter(lifecycleOwner) {

    private var lastReportTime = 0L
    private var classStarted = false
    private var classEnded = false

    private val reporter = WatchProgressReporter(lifecycleOwner) { 1.0f }
    /**
     * Only the first room info decides whether to start reporting; later ones only update
     * classStarted.
     */
    private var awaitingRoomInfo = true

    private val callbackListener = object : CallbackListener {
        // classEnded is set before the report, so the one-second limit is skipped and the report
        // carries the ended flag.
        override fun onEndClass() {
            classEnded = true
            stopReporting()
            reportWatchProgress()
        }

        override fun onRoomInfo(roomInfo: RoomInfo) {
            classStarted = roomInfo.startTime > 0L
            if (awaitingRoomInfo) {
                awaitingRoomInfo = false
                if (classStarted) {
                    startReporting()
                }
            }
        }

        override fun onStartClass(timeMS: Long) {
            classStarted = true
            startReporting()
        }
    }

    init {
        liveEngine.addCallbackListener(callbackListener)

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // If the class already ended, onEndClass has already sent the final report, so it is
            // not sent again here.
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleOwner.lifecycle.removeObserver(this)
                if (!liveEngine.isReleased) {
                    liveEngine.removeCallbackListener(callbackListener)
                }
                if (!classEnded) {
                    stopReporting()
                    reportWatchProgress()
                }
            }
        })
    }

    /**
     * Periodic ticks pass 1 as nonEndPeriodReport; the end and destroy reports pass the default 0.
     */
    override fun report() {
        reportWatchProgress(1)
    }

    fun reportWatchProgress(nonEndPeriodReport: Int = 0) {
        // Before the class starts, every report is dropped, including the one on destroy.
        if (!classStarted) {
            return
        }

        // Any report within 1000 ms of the previous one is dropped, except the end-of-class report.
        if (!classEnded && System.currentTimeMillis() - lastReportTime < 1000) {
            return
        }

        lastReportTime = System.currentTimeMillis()

        // E.g. start 1,000,000 ms and now 1,330,500 ms give 330,500 ms, which truncates to 330 s;
        // no start time gives 0.
        val watchDuration = if (liveEngine.roomInfo.startTime > 0) {
            (System.currentTimeMillis() - liveEngine.roomInfo.startTime) / 1000
        } else {
            0L
        }
        // The episode's own prefix is used when it is non-empty; otherwise the constructor's
        // prefix is used.
        reporter.reportProgress(episode.kePrefix?.takeIf { it.isNotEmpty() } ?: kePrefix,
                                episode.id,
                                episode.bizId,
                                episode.bizType,
                                true,
                                classEnded,
                                watchDuration,
                                0,
                                nonEndPeriodReport)
        if (classEnded) {
            // If the episode already has a watch object, that same object is updated before it is
            // cached.
            val watch = episode.episodeWatch ?: EpisodeWatch()
            watch.watchedLength = watchDuration.toInt()
            watch.watchedPercent = 1.0
            EpisodeWatchCache.putWatch(episode.id, watch)
        }
    }

    fun startReporting() {
        reporter.startTimer()
        startPeriodReport(true)
    }

    fun stopReporting() {
        reporter.stopTimer()
        disposeTimer()
    }
}
