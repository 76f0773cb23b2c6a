/*
 * Pairs a book id with its page ranges; getStartPageIndex returns 0 when CollectionUtils2 finds
 * pageRanges empty, else the first range's startPageNum.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.CollectionUtils2
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class BookInfo(
    val bookId: Long = 0,
    val pageRanges: List<BookRange>? = null
) : IJsonable {

    fun getStartPageIndex(): Int {
        return if (CollectionUtils2.isEmpty(pageRanges)) {
            0
        } else {
            pageRanges!![0].startPageNum
        }
    }

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }

}
