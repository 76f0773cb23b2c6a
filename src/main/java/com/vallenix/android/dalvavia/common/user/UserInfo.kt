/*
 * Carries a user's account record, with the current nickname and avatar next to the changing ones,
 * for Moshi JSON and for Parcel transfer. toUser narrows it to a User for code that only needs the
 * public profile.
 */
package com.vallenix.android.dalvavia.common.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    val userId: Long,
    val createTime: String,
    val status: Int,
    val nickname: String,
    val changingNickName: String,
    val avatar: String,
    val changingAvatar: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()
    }


    override fun describeContents(): Int = 0

    /**
     * Drops createTime, status and both changing values, keeping the current nickname and avatar.
     */
    fun toUser(): User = User(userId, nickname, avatar)

    /**
     * Writes a long, a string, an int and then four strings; createFromParcel reads in this exact
     * sequence, so reordering either side scrambles the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(createTime)
        out.writeInt(status)
        out.writeString(nickname)
        out.writeString(changingNickName)
        out.writeString(avatar)
        out.writeString(changingAvatar)
    }

    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments follow the constructor order, which matches the write order above; `!!`
            // throws on a null string slot.
            return UserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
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
