/*
 * Groups a solution request key with its list of QuestionItem entries. It is read from JSON and
 * can be passed through Android parcels.
 */
package com.dalvavia.android.exercise.wrong

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionSection(
    val solutionRequestKey: String,
    val qmetas: List<QuestionItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionSection> = QuestionSectionCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(solutionRequestKey)
            // The count is written before the items so createFromParcel knows how many
            // QuestionItem records to read back. Each item then writes its own fields inline.
            writeInt(qmetas.size)
            qmetas.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class QuestionSectionCreator : Parcelable.Creator<QuestionSection> {
        override fun createFromParcel(input: Parcel): QuestionSection {
            val key = input.readString()!!
            val qmetas: MutableList<QuestionItem> = mutableListOf()
            val size = input.readInt()
            // Reads exactly the count that was written. For example, a count of 2 consumes two
            // key/status/time triples in order.
            repeat(size) {
                qmetas.add(QuestionItem.CREATOR.createFromParcel(input))
            }
            return QuestionSection(key, qmetas)
        }

        override fun newArray(size: Int): Array<QuestionSection?> = arrayOfNulls(size)
    }

}
