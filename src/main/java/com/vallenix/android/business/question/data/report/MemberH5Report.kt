/*
 * Member report flag and URL, passing 7 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberH5Report(
        val memberReportFlag: Int,
        val memberReportUrl: String
) : ReportSubData(7) {

    /**
     * Only a flag of 1 counts as valid; 0, 2 or any other value returns false.
     */
    fun valid(): Boolean {
        return memberReportFlag == 1
    }
}
