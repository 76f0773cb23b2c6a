/*
 * Mutable, open holder for a single URL and a list of URLs.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Urls(
    var url: String? = null,
    var urls: List<String>? = null
)
