/*
 * Calls doReport again and again while the lifecycle owner's coroutine scope is alive, starting at
 * construction. The first call comes after one full interval, not immediately, and the loop stops
 * only when lifecycleScope is cancelled.
 */
package com.vallenix.android.dalvavia.video.common.dalvavia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.business.ke.data.Episode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.IntMath

class DalvaviaWatchProgressReporter(
    lifecycleOwner: LifecycleOwner,
    episode: Episode,
    duration: Long,
    private val doReport: () -> Unit
) {
    init {
        lifecycleOwner.lifecycleScope.launch {
            // A positive duration is used directly as the delay in milliseconds. Otherwise the
            // delay is episode.duration × 1000 / 20 passed with 30 000 to IntMath.coerce; for
            // example, 1200 gives 60 000 before coerce.
            val interval = duration.takeIf { it > 0L } ?: IntMath.coerce(episode.duration.toLong() * 1000 / 20, 30 * 1000L)
            delay(interval)
            while (true) {
                doReport()
                delay(interval)
            }
        }
    }
}
