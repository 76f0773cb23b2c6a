/*
 * Holds the AI teacher entry response that Moshi's generated adapter parses, with some JSON keys
 * renamed through @Json. The hint and emotion are exposed only when hintEmotionDisplay is true.
 * Setting entryRequest also rewrites entryRequestJson, so the two stay in step. The companion
 * decides visibility: showEntry must be true and aiTeacherUserId must be non-empty.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
数智人运营位响应类
 */
@JsonClass(generateAdapter = true)
data class AiTeacherEntry(
    val entryDestination: AiEntryDesc = AiEntryDesc.AiTeacher,
    // 数智人老师的用户 id
    val aiTeacherUserId: String?,
    // AI数字人入口是否展示
    @Json(name = "aiteacherDisplayed")
    val showEntry: Boolean,
    // AI数字人是否激活
    @Json(name = "aiteacherActivated")
    val enableChat: Boolean,
    val imToken: String?,
    val userMember: AiTeacherMember?,
    // 会员类型 int
    val svipMemberType: Int,
    val hint: String?,
    val entryType: AiEntryType,
    val openingVideoUrl: String,
    @Json(name = "entryEmotionDisplayed")
    val hintEmotionDisplay: Boolean,
    val emotion: String?,
    val tikuPrefix: String?,
    // 标题
    @Json(name = "title")
    val subjectTitle: String?
) {
    @JsonClass(generateAdapter = true)
    data class AiTeacherMember(
        val member: Boolean,
        val createTime: Long,
        val expireTime: Long,
        val hasBeenMember: Boolean,
        val memberClass: Int,
        val memberStatus: Int,
        val memberType: Int
    )

    /**
     * Gives null when hintEmotionDisplay is false, and otherwise gives emotion as is, which may
     * itself be null.
     */
    val entryDisplayEmotion: String?
        get() = emotion.takeIf { hintEmotionDisplay }
    val entryDisplayedHint: String?
        get() = hint.takeIf { hintEmotionDisplay }
    var entryRequestJson: String = ""

    @Json(ignore = true)
    @Transient
    var entryRequest: AiTeacherEntryRequest? = null
        set(value) {
            field = value
            // A null request stores an empty string rather than "null".
            entryRequestJson = value?.writeJson() ?: ""
        }

    /**
     * For example, a null entry, or an entry with showEntry true but a null aiTeacherUserId, gives
     * false.
     */
    companion object {
        // 入口需展示且老师用户 id 不为空时才显示
        @JvmStatic
        fun AiTeacherEntry?.showEntry(): Boolean =
            this?.showEntry == true && !this.aiTeacherUserId.isNullOrEmpty()

        /** An entry that is to be shown (see showEntry). */
        @JvmStatic
        fun isValid(entry: AiTeacherEntry?): Boolean = entry.showEntry()
    }
}
