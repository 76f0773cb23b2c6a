/*
 * Pairs an integer id with a name; Serializable, with a generated Moshi adapter.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExamTag(
    val id: Int,
    val name: String
) : Serializable{

}
