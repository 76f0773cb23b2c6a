/*
 * Holds one user's fitness profile, serialized through a Moshi-generated adapter, with a factory
 * that builds a blank profile for the current user.
 */
package com.ralmedor.health.fitness

import com.ralmedor.android.health.common.user.UserLogic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFitnessInfo(
    val userId: Long,

    var targetType: Int,

    var gender: Int, //femal:0,male:1

    var birthDay: String,

    var height: Int,

    var weight: Float,

    var targetWeight: Float,

    var activityLevel: Float,

) {

    companion object {
        const val GENDER_FEMALE = 0
        const val GENDER_MALE = 1

        /**
         * Gender -1 matches neither GENDER_FEMALE nor GENDER_MALE, so a default profile can be
         * told apart from one with a chosen gender; userId falls back to 0 when UserLogic.user is
         * null.
         */
        fun createDefault(): UserFitnessInfo {
            return UserFitnessInfo(
                userId = UserLogic.user?.userId ?: 0L,
                targetType = -99,
                gender = -1,
                birthDay = "",
                height = 0,
                weight = 0f,
                targetWeight = 0f,
                activityLevel = -99f
            )
        }
    }
}
