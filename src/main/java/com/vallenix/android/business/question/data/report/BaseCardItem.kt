/*
 * Open base card whose integer nodeType identifies its concrete kind.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseCardItem(
    val nodeType: Int
)
