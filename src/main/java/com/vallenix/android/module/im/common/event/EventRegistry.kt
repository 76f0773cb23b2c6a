/*
 * Keeps a shared queue of event listeners and a listener-to-string map, both supplied by the
 * implementer through the two getters. Listeners join either directly or bound to a lifecycle
 * owner, and the bound ones are removed when the owner is destroyed. Removing a listener drops it
 * from both the queue and the map.
 */
package com.vallenix.android.module.im.common.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.ImEventListener

interface EventRegistry<Listener : ImEventListener> {

    fun getListeners(): ConcurrentLinkedQueue<Listener>

    fun addListener(listener: Listener) {
        // Duplicates are found by equals, so adding the same listener twice leaves a single entry.
        if (!getListeners().contains(listener)) {
            getListeners().add(listener)
        }
    }

    fun clearListeners() {}

    fun getIdentifiers(): ConcurrentHashMap<Listener, String>

    fun addIdentifiedEventListener(lifecycleOwner: LifecycleOwner, listener: Listener) {
        // An owner that is already destroyed gets no listener, because no later ON_DESTROY would
        // arrive to remove it.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        addListener(listener)
        // The listener is removed automatically once the owner is destroyed
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    removeListener(listener)
                }
            }
        })
    }

    fun removeListener(listener: Listener) {
        getListeners().remove(listener)
        getIdentifiers().remove(listener)
    }

    fun clear() {}

    companion object {

    }
}
