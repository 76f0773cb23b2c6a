/*
 * Card item carrying optional material keys; passes 3 to BaseCardItem.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialsCardItem(
        val materialKeys: List<String>?
): BaseCardItem(3)
