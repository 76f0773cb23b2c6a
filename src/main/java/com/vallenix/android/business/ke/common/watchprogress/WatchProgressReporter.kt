/*
 * Counts watch time while a one-second timer runs and sends it to the server with each progress
 * report. startTimer adds one to tickCount on every tick and adds the current play speed to
 * playDuration. reportProgress sends both counts with the construction time and resets them only
 * after a successful response. The reporter registers itself with the owner's lifecycle in init
 * and stops the timer in onDestroy.
 */
package com.vallenix.android.business.ke.common.watchprogress

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppLogger
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import unnamed.ValueSupplier
import unnamed.WatchProgressApi

class WatchProgressReporter(lifecycleOwner: LifecycleOwner, private val playSpeedSupplier: ValueSupplier<Float>) :
    DefaultLifecycleObserver {
    private val logTag = "watch_progress"
    /**
     * Fixed at construction and sent unchanged with every report.
     */
    private val startTime: Long = System.currentTimeMillis()
    /**
     * tickCount counts wall-clock seconds and playDuration counts speed-weighted seconds. For
     * example, 10 ticks at 1.5x give tickCount 10 and playDuration 15.
     */
    private var tickCount: Long = 0
    private var playDuration = 0f
    private var timerDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun disposeQuietly(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun reportProgress(
        kePrefix: String,
        classId: Long,
        bizId: String,
        lessonType: Int,
        isVideo: Boolean,
        isFinished: Boolean,
        progressSeconds: Long,
        totalSeconds: Long,
        contentSeconds: Int
    ) {
        // Nothing is sent until at least one tick has accumulated since the last successful reset.
        if (tickCount == 0L || playDuration == 0f) {
            return
        }
        var realProgressSeconds = progressSeconds
        // A finished lesson is reported as fully watched. For example, progress 590 of 600 is
        // logged and then sent as 600.
        if (isFinished && progressSeconds < totalSeconds) {
            val message =
                "class is finished, but progressSeconds is " + progressSeconds + ". totalSeconds: " + totalSeconds + ", kePrefix: " + kePrefix + ", bizId: " + bizId + ", bizType: " + lessonType
            AppLogger.logger.warn(ExternalMarker.create(logTag), message)
            realProgressSeconds = totalSeconds
        }
        // Only the latest request stays subscribed. The counts of a dropped request were never
        // reset, so the new request carries them as well.
        disposeQuietly(reportDisposable)
        WatchProgressApi.getInstance().reportWatchProgress(
            kePrefix,
            classId,
            bizId,
            lessonType,
            isVideo,
            isFinished,
            totalSeconds,
            realProgressSeconds,
            tickCount,
            playDuration.toLong(),
            contentSeconds,
            startTime
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseRspObserver<Boolean>() {
            // Counts restart from zero only once the server accepts the report.
            override fun onSuccess(result: Boolean) {
                tickCount = 0
                playDuration = 0f
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Stored here so the next reportProgress call can dispose of this request.
                reportDisposable = d
            }

            // On failure the counts are kept, so the next report sends them together with newer
            // ticks.
            override fun onFailed(code: Int, throwable: Throwable) {}
        })
    }

    fun startTimer() {
        // Disposing of the previous timer stops two intervals from counting the same seconds.
        disposeQuietly(timerDisposable)
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { aLong ->
                tickCount++
                val speed = playSpeedSupplier.get()
                // A null or non-positive speed counts as 1x.
                playDuration += (if (speed != null && speed > 0) speed else 1f)
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopTimer()
    }

    /**
     * Stopping leaves the accumulated counts in place, so they can still be reported later.
     */
    fun stopTimer() {
        disposeQuietly(timerDisposable)
    }
}
