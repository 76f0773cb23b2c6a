/*
 * The body of one points message, where TYPE is the SocketMessage type that PointEventManager
 * accepts.
 */
package com.vallenix.android.dalvavia.base.points

import com.squareup.moshi.JsonClass

/**
 * @param eventType [PointsEvent.type]
 */
@JsonClass(generateAdapter = true)
data class PointsPayload(val eventType: Int, val points: Int) {

    companion object {
        const val TYPE = "POINTS"
    }

}
