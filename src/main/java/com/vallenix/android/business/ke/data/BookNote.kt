/*
 * Defaulted note record grouping books, a page count, a note flag, teacher and review; the flag's
 * getter is exposed to Java as isHasNote.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class BookNote(
    val books: List<BookInfo>? = null,
    val pageCount: Int = 0,
    @get:JvmName("isHasNote")
    val hasNote: Boolean = false,
    val teacher: Teacher? = null,
    val review: String? = null
) : IJsonable {

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }

}
