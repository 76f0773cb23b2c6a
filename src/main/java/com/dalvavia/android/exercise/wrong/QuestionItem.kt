/*
 * Holds one question's key, submit status and creation time. It is read from JSON, where the key
 * is named qkey, and can be passed through Android parcels.
 */
package com.dalvavia.android.exercise.wrong

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionItem(
    @Json(name = "qkey")
    val questionKey: String,

    val submitStatus: Int,

    val createTime: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionItem> = QuestionItemCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(questionKey)
            writeInt(submitStatus)
            writeLong(createTime)
        }
    }


    class QuestionItemCreator : Parcelable.Creator<QuestionItem> {
        /**
         * Reads the fields in the exact order writeToParcel writes them. If the parcel yields a
         * null string, !! throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): QuestionItem = QuestionItem(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<QuestionItem?> = arrayOfNulls(size)
    }
}
