/*
 * Extends the user record with pending nickname and avatar values next to the current ones, and
 * decides which of each to display. It is parcelled in a fixed five-field order and mapped to JSON
 * by UserInfoJsonAdapter. toUser narrows it to a User.
 */
package com.ralmedor.android.health.common.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/// @title 用户
/// @description 用来记录用户最基础的信息
@JsonClass(generateAdapter = true)
data class UserInfo(
    val userId: Long,
    val nickname: String,
    val changingNickName: String,
    val avatar: String,
    val changingAvatar: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty pending value means no change is pending. With nickname "Ann", a changingNickName
     * of "" gives "Ann", while "Bo" gives "Bo".
     */
    fun recentNickName(): String {
        return if(changingNickName.isEmpty()) nickname else changingNickName
    }
    fun recentAvatar(): String {
        return if(changingAvatar.isEmpty()) avatar else changingAvatar
    }

    /**
     * Takes the current nickname and avatar, not the pending ones, so the result can differ from
     * recentNickName and recentAvatar.
     */
    fun toUser(): User {
        return User(userId, nickname, avatar)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(nickname)
        out.writeString(changingNickName)
        out.writeString(avatar)
        out.writeString(changingAvatar)
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
