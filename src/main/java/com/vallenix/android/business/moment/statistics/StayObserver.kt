/*
 * Measures how long a lifecycle owner stays started and logs it as a stay action. onStart stamps
 * the time into startTimeRef. onStop turns the elapsed time into seconds and logs them with id,
 * channel, source and reqId under pageId.
 */
package com.vallenix.android.business.moment.statistics

import android.text.TextUtils
import kotlin.jvm.internal.Ref.LongRef
import kotlin.math.ceil
import unnamed.ActionTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StayObserver : DefaultLifecycleObserver {

    var id: Long = 0
    var clickChannel: Int = 0
    var clickFrom: String? = null
    var reqId: Long = 0L

    lateinit var pageId: String
    /**
     * This and pageId must be assigned before the first onStart, or the lateinit access throws.
     */
    lateinit var startTimeRef: LongRef

    override fun onStart(owner: LifecycleOwner) {
        startTimeRef.element = System.currentTimeMillis()
    }

    override fun onStop(owner: LifecycleOwner) {
        val stayTime = System.currentTimeMillis() - startTimeRef.element
        // 向上取整, 单位秒
        val duration = ceil(stayTime * 1f / 1000).toLong()
        val info = ActionTracker.trackPosition(id)
            .put("clickChannel", clickChannel)
            .put("duration", duration)
            .put("startTime", startTimeRef.element)
            .put("reqId", reqId).apply {
                // clickFrom is sent only when it is non-null and non-empty.
                clickFrom?.takeIf { TextUtils.isEmpty(it).not() }?.run { put("clickFrom", this) }
            }
        val action = ActionTracker.trackAction(11, info)
        action.put("pageId", pageId)
        ActionTracker.logAction(pageId, action)
    }
}
