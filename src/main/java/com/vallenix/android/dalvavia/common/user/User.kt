/*
 * Holds a user's id, nickname and avatar in a form Moshi can map from JSON and Android can pass
 * through a Parcel. writeToParcel and UserCreator have to agree on field order: a long, then two
 * strings.
 */
package com.vallenix.android.dalvavia.common.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val userId: Long, val nickname: String, val avatar: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(nickname)
        out.writeString(avatar)
    }

    class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Reads mirror writeToParcel's order; `!!` throws if a string slot in the parcel is
            // null.
            return User(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }

    }

}
