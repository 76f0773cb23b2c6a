/*
 * Carries an offer's texts, price, deduction fee, id and ContentKey, with start and end times for
 * its earnest and final-payment windows.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnestContent(
    val bizContext: String,
    val brief: String,
    val contentKey: ContentKey,
    val deductionFee: Float,
    val earnestEndTime: Long,
    val earnestStartTime: Long,
    val finalPayEndTime: Long,
    val finalPayStartTime: Long,
    val id: Long,
    val price: Float,
    val ruleDesc: String,
    val title: String
)
