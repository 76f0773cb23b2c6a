/*
 * Turns a set of exposed objects and one shared duration into a single batched exposure action:
 * each PositionInfo becomes an entry keyed by its position id, and the entries go under "objects"
 * in an action of kind 16 with subject type 15.
 */
package com.vallenix.android.business.moment.statistics

import com.vallenix.android.business.moment.bean.PositionInfo
import unnamed.Action
import unnamed.ActionFactory

private object PositionFlushCallback : Function2<Set<Any>, Long, Action> {

    /**
     * Elements that are not PositionInfo fail the safe cast and are dropped, so a mixed or empty
     * set still yields an action. A missing extendInfo reports reqId as -1.
     */
    override fun invoke(exposurePositionInfos: Set<Any>, duration: Long) = exposurePositionInfos.mapNotNull {
        (it as? PositionInfo)?.run {
            ActionFactory.newAction()
                .put("duration", duration)
                .put("id", positionId)
                .put("type", 15)
                .put("targetType", 15)
                .put("targetId", positionId)
                // 曝光上报添加 reqId 参数
                .put("reqId", extendInfo?.reqId ?: -1L)
        }
    }.run {
        val objects = ActionFactory.newAction().put("objects", this)
        ActionFactory.createAction(16).put("subjectType", 15).actionInfo(objects)
    }
}
