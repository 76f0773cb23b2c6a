/*
 * Holds an id, optional title, course id, version, icon and jump path; writeJson hands the whole
 * object to JsonSerializer for its IJsonable string.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class TopBar(
    val id: Long = 0,
    val title: String? = null,


    val courseId: Int = 0,
    val currentVersion: Int = 0,
    val iconImage: String? = null,
    val jumpPath: String? = null
) : IJsonable {
    override fun writeJson(): String = JsonSerializer.toJson(this)

}
