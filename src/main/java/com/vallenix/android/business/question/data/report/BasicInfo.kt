/*
 * Holds a report's basic figures (name, timestamps, difficulty, paper id, scoring types, marks and
 * counts) and passes 0 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.JsonEnumDefault
import unnamed.JsonEnumValue

@JsonClass(generateAdapter = true)
data class BasicInfo(
    val name:String,
    val time: Long,
    val submitTime: Long,
    val startTime: Long,
    val endTime:Long,
    val difficulty: Double,
    val paperId: Long,
    val basicType: CountScoreType,
    val basicNameType: BasicNameType,
    val fullmark: Double,
    val score: Double,
    val correctCount: Int,
    val questionCount: Int
) : ReportSubData(0) {
     /**
      * Constants are matched by their integer type, and NORMAL is the one marked JsonEnumDefault.
      * NO_NAME_TYPE leaves both name labels null.
      */
     enum class BasicNameType(@field:JsonEnumValue val type:Int, val typeName: String? = null,val timeName:String? = null) {
        @JsonEnumDefault
         NORMAL(0, "练习类型", "交卷时间"),
         JAM(1, "模考试卷", "模考时间"),
         JAM_GUFEN(2, "估分试卷", "估分时间"),
         NO_NAME_TYPE(3, null,null);
    }
}
