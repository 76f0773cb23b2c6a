/*
 * Lifecycle observer that overrides only the owner's destroy event and leaves every other callback
 * at its default.
 */
package com.vallenix.android.module.video.live.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class TipsManagerLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
