/*
 * Holds a user's id, nickname and avatar so it can be passed as a Parcel, with JSON mapping
 * handled by UserJsonAdapter. Writing and reading must keep the same field order: the long id
 * first, then the two strings.
 */
package com.ralmedor.android.health.common.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/// @title 用户
/// @description 用来记录用户最基础的信息
@JsonClass(generateAdapter = true)
data class User(
    val userId: Long,
    val nickname: String,
    val avatar: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(nickname)
        out.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Reads fields in the order writeToParcel wrote them. A null string in the parcel
                // makes !! throw NullPointerException.
                return User(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
