/*
 * When h receives ON_DESTROY, it passes itself to source.lifecycle.d and removes the wrapped
 * listener from AiEmotionManager's notice queue.
 */
package com.vallenix.android.module.aiteacher.common.emotion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f
import androidx.lifecycle.LifecycleOwner

class AiEmotionManagerAddNoticeListener1(private val listener: Any?) : f {
    override fun h(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.d(this)
            AiEmotionManager.getNoticeListeners().remove(listener)
        }
    }

}
