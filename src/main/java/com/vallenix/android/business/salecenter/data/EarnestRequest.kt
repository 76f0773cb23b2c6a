/*
 * Groups one deduction ContentKey with a list of affiliated ContentKeys for Moshi serialization.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnestRequest(
    val affiliatedContents: List<ContentKey>,
    val deductionContent: ContentKey
)
