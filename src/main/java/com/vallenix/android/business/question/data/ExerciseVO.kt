package com.vallenix.android.business.question.data

import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonClass

/**
 * displayName: 做题卡
 * [ExerciseVO]
 *
 * comments: 做题卡
 *
 * @param exerciseId 做题卡id
 * @param name 做题卡名称
 * @param ancientExerciseId 可为空
 * @param staticUrl 静态化内容
 * @param switchVO 功能开关
 * @param userAnswers 做题卡答案
 * @param status 做题卡状态
 * @param sheetType 做题卡类型
 * @param updateUserAnswerUrl 更新用户答案接口url
 * @param submitUrl 提交用户答案接口url
 * @param updateTime 更新时间
 * @param createTime 创建时间
 * @param feature 扩展字段
 * */
@JsonClass(generateAdapter = true)
data class ExerciseVO(
    val exerciseId: String,
    val name: String,
    val ancientExerciseId: AncientExerciseId?,
    val staticUrl: UrlProvider,
    val switchVO: ExerciseSwitch,
    val userAnswers: Map<String, UserAnswer>,
    val status: Int,
    val sheetType: Int,
    val updateUserAnswerUrl: String,
    val submitUrl: String,
    val updateTime: Long,
    val createTime: Long,
    val feature: Map<String, String>?,
)
