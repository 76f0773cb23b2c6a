/*
 * Holds a mutable start and end page pair that can be written as JSON. Both pages default to 0.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookRange(var startPageNum: Int = 0,
                     var endPageNum: Int = 0) : IJsonable {
    override fun writeJson(): String = super.writeJson()
}
