/*
 * JSON product record whose four fields may each be null or absent.
 */
package com.vallenix.android.kefu.udesk.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductInfo(
    val title: String?,
    val desc: String?,
    val price: String?,
    val url: String?
)
