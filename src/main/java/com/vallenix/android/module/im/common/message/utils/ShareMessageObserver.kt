/*
 * When the observed lifecycle owner reaches ON_DESTROY, detaches itself and removes the shareKey
 * entry from MessageCache. shareKey must be set before destruction for the right entry to be
 * cleared.
 */
package com.vallenix.android.module.im.common.message.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.MessageCache

/**
 * 分享消息缓存自动清除
 *
 */
class ShareMessageObserver : LifecycleEventObserver {
    var shareKey: String? = null
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            MessageCache.cache.remove(shareKey)
        }
    }
}
