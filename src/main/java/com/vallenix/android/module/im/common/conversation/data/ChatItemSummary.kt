/*
 * Parcelable summary of a chat target: either a user id or a group id, plus a display name.
 * fromTyped chooses which id to fill from a numeric type.
 */
package com.vallenix.android.module.im.common.conversation.data

import android.os.Parcel
import android.os.Parcelable

class ChatItemSummary(
    val userId: String?,
    val groupId: String?,
    val showName: String,
) : Parcelable {

    companion object {
        // Type 2 fills the user id, type 1 the group id.
        @JvmStatic
        fun fromTyped(identify: String, type: Int, showName: String): ChatItemSummary {
            // For example, type 2 with "abc" gives userId "abc" and groupId null; any type other
            // than 1 or 2 leaves both ids null.
            return ChatItemSummary(
                userId = identify.takeIf { type == 2 },
                groupId = identify.takeIf { type == 1 },
                showName = showName,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatItemSummary> = object : Parcelable.Creator<ChatItemSummary> {
            override fun createFromParcel(parcel: Parcel): ChatItemSummary {
                // Read order must match writeToParcel: userId, groupId, showName. showName is
                // asserted non-null.
                return ChatItemSummary(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChatItemSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable ids are written as-is; this order is what createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(groupId)
        dest.writeString(showName)
    }
}
