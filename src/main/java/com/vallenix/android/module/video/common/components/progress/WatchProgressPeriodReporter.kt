/*
 * Calls the abstract report() periodically while a lifecycle owner is alive. startPeriodReport
 * replaces any running timer with one that waits an optional random delay and then fires every 60
 * seconds on the main thread. An observer registered in the constructor disposes the timer when
 * the owner is destroyed. Calling disposeTimer directly also stops reporting.
 */
package com.vallenix.android.module.video.common.components.progress

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

abstract class WatchProgressPeriodReporter {
    private val lifecycleOwner: LifecycleOwner
    private var disposable: Disposable? = null

    constructor(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@WatchProgressPeriodReporter.lifecycleOwner.lifecycle.removeObserver(this)
                disposeTimer()
            }
        })
    }

    fun startPeriodReport(isWatching: Boolean = false) {
        // Stops any earlier timer first, so repeated starts never run two report streams at once.
        disposeTimer()
        // While watching, the first report is delayed randomly by up to 20 seconds
        disposable = Observable.timer(
            if (isWatching) (Math.random() * 20).toLong() else 0L,
            TimeUnit.SECONDS
        )
            .flatMap {
                // Ticks come 60 seconds apart after the delay, so with a 12-second delay reports
                // arrive at 72, 132 and 192 seconds.
                Observable.interval(
                    60,
                    TimeUnit.SECONDS
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { report() }
    }

    fun disposeTimer() {
        if (disposable == null) {
            return
        }
        disposable!!.dispose()
    }

    abstract fun report()
}
