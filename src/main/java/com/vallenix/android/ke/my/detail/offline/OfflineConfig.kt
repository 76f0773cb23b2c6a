/*
 * Describes an offline class's settings as a class id plus three optional nested configs for
 * leave, seats and feedback, all mapped to and from JSON by Moshi.
 */
package com.vallenix.android.ke.my.detail.offline

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineConfig(
    val offlineClassId: Long = 0L,
    val leaveConfig: LeaveConfig? = null,
    val seatConfig: SeatConfig? = null,
    val feedbackConfig: FeedbackConfig? = null
): IJsonable
{
    @JsonClass(generateAdapter = true)
    data class LeaveConfig(
        @get:JvmName("isEnable")
        val enable: Boolean = false,
    ): IJsonable

    @JsonClass(generateAdapter = true)
    data class SeatConfig(
        @get:JvmName("isEnable")
        val enable: Boolean = false,
        val openTime: Long = 0L,
        val closeTime: Long = 0L,
        val selectedSeat: SelectedSeat? = null
    ): IJsonable

    // SelectedSeat is a plain class, not a data class, so equals and hashCode compare identity and
    // there is no copy or componentN.
    @JsonClass(generateAdapter = true)
    class SelectedSeat(
        val id: Int = 0,
        val seatId: Int = 0
    ): IJsonable

    // Unlike the other nested configs, this enable flag has no default value.
    @JsonClass(generateAdapter = true)
    class FeedbackConfig(
        @get:JvmName("isEnable")
        val enable: Boolean
    ): IJsonable
}
