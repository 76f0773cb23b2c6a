/*
 * Counts seconds upward from a starting duration and publishes the count through LiveData. start
 * stops any earlier ticker, republishes the current count and starts a fresh ticker that adds one
 * per tick. readDelta reports the seconds counted since its previous call.
 */
package com.dalvavia.android.exercise.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class PositiveTimer(
    private val lifecycleOwner: LifecycleOwner,
    duration: Int
): unnamed.Timer {

    private var ticker: LifecycleTicker? = null

    private val _elapsedTime = MutableLiveData<Int>()

    /**
     * Only grows, and stop keeps its value, so a later start resumes from it.
     */
    private var elapsedTime = duration
    private var lastReadTime = elapsedTime

    override val elapsedLiveData: LiveData<Int>
        get() {
            return _elapsedTime
        }

    override fun start() {
        ticker?.stop()
        _elapsedTime.value = elapsedTime
        ticker = LifecycleTicker(lifecycleOwner).also {
            it.start {
                elapsedTime++
                _elapsedTime.value = elapsedTime
            }
        }
    }

    override fun stop() {
        ticker?.stop()
    }

    override fun readDelta(): Int {
        // For example, with duration 10 and three ticks, the first call returns 3 and the next
        // returns 0 until more ticks arrive.
        val delta = elapsedTime - lastReadTime
        lastReadTime = elapsedTime
        return delta
    }
}
