/*
 * Measures how long an activity takes to settle after launch and logs it once as a page_launch
 * event with the activity class name and elapsed milliseconds. createTimer starts the clock, and
 * startWatching adds a window-focus listener to the content view. Each focus gain records the
 * elapsed time and restarts a five-second delay; when a delay completes without a newer focus
 * gain, reportLaunch logs the recorded time. reportOnStop and reportOnDestroy log earlier if the
 * delay has not finished, and the reported flag makes every call after the first do nothing.
 */
package com.vallenix.android.util

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import com.vallenix.android.log.logback.ExternalMarker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import unnamed.AppLogger
import io.reactivex.disposables.Disposable
import unnamed.LaunchTimer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ActivityLaunchTime(activity: Activity) {

    /**
     * Held weakly so this object does not keep a finished activity alive; once the activity is
     * collected, listeners are not removed through it and nothing is logged.
     */
    private val activityRef = WeakReference(activity)
    private var launchTimer: LaunchTimer? = null
    /**
     * Null until a focus gain is seen; reportLaunch then falls back to the time elapsed at the
     * moment of reporting.
     */
    private var focusElapsed: Long? = null
    private var reported = false
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var focusDisposable: Disposable? = null

    fun createTimer() {
        launchTimer = LaunchTimer()
    }

    private fun releaseListeners() {
        focusDisposable?.let { disposable ->
            disposable.dispose()
            focusDisposable = null
        }
        val activity = activityRef.get() ?: return
        if (windowFocusListener == null) {
            return
        }
        val contentView = activity.findViewById<View>(android.R.id.content)
        contentView?.also {
            val observer = it.viewTreeObserver
            observer?.removeOnWindowFocusChangeListener(windowFocusListener)
        }
        windowFocusListener = null
    }

    fun reportLaunch() {
        // The flag is set before any logging, so a report made without a timer or activity still
        // counts as done and is never retried.
        if (reported) {
            return
        }
        reported = true
        releaseListeners()
        // If createTimer has not run, nothing is logged.
        launchTimer?.let { timer ->
            val elapsed = focusElapsed ?: timer.elapsedMillis()
            val activity = activityRef.get() ?: return
            AppLogger.logger.debug(
                ExternalMarker.create(
                    "page_launch",
                    "page",
                    activity.javaClass.name,
                    "time",
                    elapsed.toString()
                ), ""
            )
        }
    }

    fun addFocusListener() {
        val activity = activityRef.get() ?: return
        val contentView = activity.findViewById<View>(android.R.id.content) ?: return
        val observer = contentView.viewTreeObserver
        // Removes a listener left by an earlier call so that repeated calls leave only one
        // listener registered.
        windowFocusListener?.also {
            observer.removeOnWindowFocusChangeListener(it)
        }
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                scheduleReport()
            }
        }
        observer.addOnWindowFocusChangeListener(windowFocusListener)
    }

    fun scheduleReport() {
        // Taking the time at each focus gain and cancelling the pending report means only the
        // latest focus gain leads to a report, with the time from launch to that focus gain.
        focusElapsed = launchTimer?.elapsedMillis()
        // For focus gains at 800 ms and 2300 ms, the first delay is disposed here, and 2300 is
        // logged about five seconds after the second gain.
        focusDisposable?.dispose()
        focusDisposable = Observable.just(1)
            .delay(5L, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { reportLaunch() }
    }

    fun startWatching() {
        addFocusListener()
    }

    fun reportOnStop() {
        reportLaunch()
    }

    fun reportOnDestroy() {
        reportLaunch()
    }
}
