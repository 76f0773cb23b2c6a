/*
 * Holds an optional bizContext and a userProductId, defaulting to null and 0, and writes itself as
 * JSON through JsonSerializer.
 */
package com.vallenix.android.business.salecenter.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class UserProductInfo(
    val bizContext: String? = null,
    val userProductId: Long = 0
) : IJsonable {

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
