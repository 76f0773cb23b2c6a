/*
 * Holds a uid and tourist token, converted to and from JSON by its Moshi adapter.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TouristInfo(val uid: Long, val touristToken: String)
