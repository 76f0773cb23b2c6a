package com.vallenix.android.module.video.live.common.utils

import unnamed.LifecycleObserverCallbacks
import androidx.lifecycle.LifecycleOwner

/**
 * Every onDestroy call ends in a NullPointerException.
 */
class TipsManagerLifecycleObserver : LifecycleObserverCallbacks {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
