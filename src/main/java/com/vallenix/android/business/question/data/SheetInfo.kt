/*
 * Holds one sheet's type, name, id, difficulty and question count, mapped to JSON by Moshi.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetInfo(
    val type: Int,
    val name: String,
    val id: Long,
    val difficulty:Double,
    val questionCount:Int,
)
