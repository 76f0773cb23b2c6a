/*
 * Builds one batched exposure action for recommended feed items. Non-RecommendInfo elements are
 * filtered out. Each item of type 1, 3, 5 or 8 then becomes an entry holding the shared duration,
 * the wrapped content's id, its type code and, when present, its reqId. The entries go under
 * "objects" in an action of kind 16 with subject type -1.
 */
package com.vallenix.android.business.moment.statistics

import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.business.moment.bean.Topic
import unnamed.Action
import unnamed.ActionFactory

private object RecommendInfoFlushCallback : Function2<Set<Any>, Long, Action> {

    override fun invoke(exposureRecommends: Set<Any>, duration: Long) = exposureRecommends.filterIsInstance<RecommendInfo>()
        .mapNotNull { itemInfo ->
            ActionFactory.newAction()
                .put("duration", duration)
                .let {
                    // Each branch writes into the same action and returns it. Any other type gives
                    // null, which mapNotNull drops, so a set with no matching items still produces
                    // an action with an empty objects list.
                    when {
                        itemInfo.type == 1 -> {
                            it.put("id", itemInfo.article.id)
                            it.put("type", 1)
                            // Here reqId is only added when extendInfo is non-null, so the key is
                            // absent rather than defaulted to -1 as in the position callback.
                            itemInfo.article.extendInfo?.run { it.put("reqId", reqId) }
                            it
                        }
                        itemInfo.type == 3 -> {
                            it.put("id", itemInfo.post.id)
                            it.put("type", 3)
                            itemInfo.post.extendInfo?.run { it.put("reqId", reqId) }
                            it
                        }
                        itemInfo.type == 5 -> {
                            it.put("id", itemInfo.question.id)
                            it.put("type", 5)
                            itemInfo.question.extendInfo?.run { it.put("reqId", reqId) }
                            it
                        }
                        itemInfo.type == 8 -> {
                            // A topic item has no typed property, so its payload is read through
                            // getData with the Topic class. The same fields are then filled from
                            // the topic.
                            itemInfo.getData(Topic::class.java).run {
                                it.put("id", id)
                                it.put("type", 8)
                                extendInfo?.run { it.put("reqId", reqId) }
                                it
                            }
                        }
                        else -> null
                    }
                }

        }
        .run {
            val objects = ActionFactory.newAction().put("objects", this)
            ActionFactory.createAction(16).put("subjectType", -1).actionInfo(objects)
        }
}
