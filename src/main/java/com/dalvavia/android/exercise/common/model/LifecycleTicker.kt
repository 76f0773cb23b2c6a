/*
 * Runs a callback once per second in a lifecycle owner's coroutine scope, passing a running tick
 * count, until stopped. start launches the loop, and the first tick comes after a one-second
 * delay. stop sets a one-way flag and cancels the job, so a stopped instance cannot be started
 * again.
 */
package com.dalvavia.android.exercise.common.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleTicker(
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * One-way flag: once it is set, start throws and any running loop exits before its next delay.
     */
    private val stopped = AtomicBoolean(false)
    private var job: Job? = null

    /**
     * Counted per instance, so the first tick passes 1.
     */
    private var tickCount = 0

    fun start(onTick: (Int) -> Unit) {
        if (stopped.get()) {
            throw Exception("Timer has been stopped")
        }

        // Ticks once per second until stopped or the lifecycle scope is cancelled
        job = lifecycleOwner.lifecycleScope.launch {
            if (stopped.get()) return@launch
            delay(1000)
            while (true) {
                onTick.invoke(++tickCount)
                if (stopped.get()) return@launch
                delay(1000)
            }
        }
    }

    fun stop() {
        stopped.set(true)
        job?.cancel()
    }
}
