/*
 * Collects CPU usage samples, keeping a running average and a threshold that rises to the highest
 * average seen over sliding windows of five samples. addSample updates the total under a lock and
 * pushes the value through an RxJava emitter to a subscriber that manages the window. reset clears
 * all of this state, and release also stops the subscriber.
 */
package com.vallenix.android.util

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class CpuStatistics {
    private val lock = ReentrantLock()
    private lateinit var maxMaintainerEmitter: ObservableEmitter<Int>
    private var baseline = 0
    var threshold = 0
    private var total = 0L
    private var sampleCount = 0

    private val samples = CopyOnWriteArrayList<Int>()

    private var subscription: Disposable? = null

    init {
        // The create block runs during subscribe, so the emitter is assigned before the
        // constructor returns.
        subscription = Observable.create { emitter: ObservableEmitter<Int> ->
            maxMaintainerEmitter = emitter
        }.subscribe { s: Int ->
            samples.add(s)
            if (samples.size >= 5) {
                var t = samples.fold(0.0f) { total, next -> total + next } / samples.size
                if (t > threshold) {
                    threshold = t.toInt()
                }
                // Dropping the two oldest samples keeps three, so a new average is taken every two
                // samples: 10, 20, 30, 40, 50 gives 30, then 60 and 70 give the average of 30 to
                // 70, which is 50.
                samples.removeAt(0)
                samples.removeAt(0)
            }
        }
    }

    fun release() {
        subscription?.dispose()
        reset()
    }

    fun addSample(cpuUsage: Int) {
        lock.withLock {
            total += cpuUsage
            sampleCount++
            maxMaintainerEmitter.onNext(cpuUsage)
        }
    }

    fun reset() {
        lock.withLock {
            baseline = 0
            threshold = 0
            total = 0L
            sampleCount = 0
            samples.clear()
        }
    }

    fun average(): Int {
        // Integer division truncates; for example, a total of 7 over 2 samples gives 3.
        return if (sampleCount == 0) 0 else (total / sampleCount).toInt()
    }
}
