/*
 * Immutable banner record whose fields all have defaults, so partial JSON can still build one;
 * writeJson turns the whole object into JSON through JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class Banner(
    val id: Long = 0,
    val title: String? = null,
    val courseId: Int = 0,
    val bannerImage: String? = null,
    val jumpPath: String? = null
) : IJsonable {
    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
