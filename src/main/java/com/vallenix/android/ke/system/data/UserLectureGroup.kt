package com.vallenix.android.ke.system.data

import com.vallenix.android.ke.data.LectureSummary
import com.squareup.moshi.JsonClass

/**
 * 讲次的班级群信息.
 */
@JsonClass(generateAdapter = true)
data class UserLectureGroup(
    val groupType: Int,// 群类型
    val wechatGroup: LectureSummary.WechatGroup? = null,  // 微信群信息
    val qqGroup: LectureSummary.QqGroupEntity? = null,    // QQ群信息
    val imGroup: ImGroup? = null                          // IM群信息
)
