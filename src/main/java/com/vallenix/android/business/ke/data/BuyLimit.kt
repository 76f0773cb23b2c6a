/*
 * Holds an integer id and optional tag and hint strings, each with a default value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyLimit(val id: Int = 0,
                    val tag: String? = null,
                    val hint: String? = null)
