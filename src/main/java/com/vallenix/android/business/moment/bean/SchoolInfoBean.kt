/*
 * Holds a school's id, logo, name and optional tags, parsed by Moshi.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SchoolInfoBean(
    val id: Long,
    val logo: String,
    val name: String,
    val tags: List<String>?
) {
}
