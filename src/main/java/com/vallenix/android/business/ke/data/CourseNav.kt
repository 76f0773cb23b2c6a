/*
 * Carries optional mutable lists of Banner and TopBar entries; banners can be reassigned while
 * topBars cannot, and writeJson passes the object to JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class CourseNav(
    var banners: MutableList<Banner>? = null,
    val topBars: MutableList<TopBar>? = null
) : IJsonable {
    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
