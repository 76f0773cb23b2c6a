/*
 * Location is a data class that is both Parcelable and IJsonable. It writes id, shortName and
 * select to a Parcel, and LocationCreator reads them back in the same order.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class Location(
    var id: Int = 0,
    var shortName: String,
    var select: Boolean = false
) : IJsonable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flag: Int) {
        p.writeInt(id)
        p.writeString(shortName)
        // select is stored as 1 or 0 because only an Int is written, and createFromParcel turns
        // any nonzero value back into true.
        p.writeInt(
            if (select) {
                1
            } else {
                0
            }
        )
    }

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun createFromParcel(p: Parcel): Location {
            // The reads must follow the write order in writeToParcel. A null string from the
            // parcel throws NullPointerException at !!.
            return Location(p.readInt(), p.readString()!!, p.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
