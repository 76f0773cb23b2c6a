/*
 * Holds a join id, a sponsor flag whose JVM getter is isSponsor, and two participant counts, all
 * required.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupon(
        val joinId: Int,
        @get:JvmName("isSponsor")
        val sponsor: Boolean,
        val participantCount: Int,
        val restParticipantCount: Int
)
