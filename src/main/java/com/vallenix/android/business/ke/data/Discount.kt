/*
 * Holds one discount's pricing and display fields, each with a default so that a partial JSON
 * object can still build an instance; Moshi generates its adapter, and Java callers see the
 * userAvailable getter as isUserAvailable.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
    var id: Int = 0,
    val title: String? = null,
    val tag: String? = null,
    val discountedPrice: Float = 0f,
    val desc: String? = null,
    @get:JvmName("isUserAvailable") val userAvailable: Boolean = false,
    val showType: Int = SHOW_TYPE_NORMAL,
    val saleSlogan: String? = null,
    val icon: String? = null,
    val jumpPath: String? = null,
    val jumpSlogan: String? = null,
) {
    companion object {
        const val SHOW_TYPE_NORMAL = 0
        const val SHOW_TYPE_MEMBER = 1
    }
}
