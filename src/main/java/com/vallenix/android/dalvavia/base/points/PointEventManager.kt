/*
 * Decodes socket messages of the POINTS type, keeps only those whose eventType matches this page's
 * events, and hands each payload to onEvent on the main thread. All of it is tied to the lifecycle
 * owner: the subscriber is registered from a lifecycleScope coroutine and unregistered on
 * ON_DESTROY. When cached is set and needCache() returns true, the payload is held in
 * pendingPayload instead of being delivered. Each time the owner reaches RESUMED, the held payload
 * is taken and posted. The subscriber writes pendingPayload and takePendingPayload reads it, and
 * both lock on the manager instance.
 */
package com.vallenix.android.dalvavia.base.points

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.vallenix.android.business.ke.socket.SocketMessage
import kotlinx.coroutines.launch
import unnamed.EventRegistry
import unnamed.JsonUtils
import unnamed.MainThread
import unnamed.Subscriber

/**
 * description:
 * 用于管理页面获取 [PointsPayload] 结果
 */
class PointEventManager(
    private val lifecycleOwner: LifecycleOwner,
    private val events: List<PointsEvent>,
    private val onEvent: (payload: PointsPayload) -> Unit,
    private val cached: Boolean = false,
    private val needCache: () -> Boolean = { false },
) {

    // Computed once from the constructor list, so each incoming message only needs a membership
    // check.
    private val eventTypes = events.map { it.type }

    private val subscriber = object : Subscriber() {
        // The server's POINTS message: its payload is a PointsPayload of one of this page's events.
        override fun onEvent(event: Any?) {
            val message = event as? SocketMessage ?: return
            if (message.type != PointsPayload.TYPE) return
            val payload = JsonUtils.fromJson(message.payload, PointsPayload::class.java) ?: return
            if (payload.eventType !in eventTypes) return
            // Only one payload is held, so a later one replaces an earlier one. If events 1 and
            // then 6 arrive while caching, only the event 6 payload is delivered on resume.
            if (cached && needCache()) synchronized(this@PointEventManager) { pendingPayload = payload } else MainThread.post { onEvent.invoke(payload) }
        }
    }

    init {
        lifecycleOwner.lifecycleScope.launch {
            EventRegistry.get().register(subscriber)
        }

        lifecycleOwner.lifecycleScope.launch {
            // The block runs again on every entry into RESUMED, and each run delivers whatever is
            // held at that moment.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                takePendingPayload()?.also { payload ->
                    MainThread.post {
                        onEvent.invoke(payload)
                    }
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // 组件销毁时移除订阅器
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventRegistry.get().unregister(subscriber)
            }
        })
    }

    // Holds at most one payload and is null once it has been taken.
    private var pendingPayload: PointsPayload? = null

    // Reads and clears the value under the same lock, so a held payload is delivered at most once.
    @Synchronized
    fun takePendingPayload(): PointsPayload? {
        val payload = pendingPayload
        pendingPayload = null
        return payload
    }

}
