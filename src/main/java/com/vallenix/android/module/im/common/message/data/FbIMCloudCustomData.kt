/*
 * Describes, as Moshi-generated JSON models, the custom payload carried by a chat message: server
 * and client data, a quoted reply and the sending client's identity. Two Kotlin names differ from
 * their JSON keys: serverMessageId reads "messageId" and msgExtensionType reads "cMsgBizType".
 * Every outer property has a default, so an instance built with no arguments, or parsed from a
 * sparse object, holds nulls plus the shared ClientInfo.global.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.common.FbAppConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FbIMCloudCustomData(
    @Json(name = "messageId") val serverMessageId: String? = null,
    val messageReply: QuoteData? = null,
    val gptConversationId: Long? = null,
    @Json(name = "cMsgBizType") val msgExtensionType: String? = null,
    val serverCustomData: ServiceCustomData? = null,
    val clientCustomData: ClientRequestCustomData? = null,
    val clientInfoCustomData: ClientInfo? = ClientInfo.global,

) {

    @JsonClass(generateAdapter = true)
    data class ClientInfo(
        val client: String,
        val kav: Int,
        val version: String
    ) {
        companion object {
            /**
             * Built once, when the companion is first touched, so FbAppConfig.getInstance() must
             * already work by then, and the version name it captures stays fixed afterwards.
             */
            val global = ClientInfo("android", 110, FbAppConfig.getInstance().versionName)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ClientRequestCustomData(
        val messageId: String?,
        val command: String?,
        val context: String?,
    )

    @JsonClass(generateAdapter = true)
    data class QuickReply(
        val title: String,
        val command: String?,
        val context: String?,
        val jumpUrl: String?,
        val preRequestUrl: String?,
    )

    /**
     * The JSON key "functions" fills quickReply, and absent keys take the defaults below, so a
     * payload with no status or likeStatus decodes as STATUS_IDLE and LIKE_STATUS_NONE.
     */
    @JsonClass(generateAdapter = true)
    data class ServiceCustomData(
        @Json(name = "functions")
        val quickReply: List<QuickReply>? = null,
        val likeStatus: Int = LIKE_STATUS_NONE,
        val status: Int = STATUS_IDLE,
        val hidden: Boolean = false,
        val supportPrimeQa: Boolean = false,
        val tikuQaData: TikuQaData? = null,
        val supportThink: Boolean = false,
        val thinkCustomData: ThinkData? = null,
    )

    @JsonClass(generateAdapter = true)
    data class ThinkData(
        val supportThink: Boolean = false,
        val thinkSeconds: Double = 0.0,
        val finished: Boolean = false,
        val thinkContent: String = "",
    )

    @JsonClass(generateAdapter = true)
    data class TikuQaData(
        val tikuPrefix: String,
        val tikuIdType: Int,
        val tikuId: Long,
        val questionId: Long,
    )

    companion object {
        const val TYPE_QA_IMAGE = "IMAGE_OF_USER_QUICK_QUESTION"
        const val TYPE_QA_QUESTION = "QUESTION_OF_USER_QUICK_QUESTION"
        const val TYPE_QA_EPISODE = "LECTURE_OF_USER_QUICK_QUESTION"
        const val TYPE_NONE = 0

        /**
         * Codes for ServiceCustomData.status, from idle through generating to finished or
         * interrupted.
         */
        const val STATUS_IDLE = 0
        const val STATUS_GENERATING = 1
        const val STATUS_FINISHED = 2
        const val STATUS_INTERRUPT = 3

        /**
         * Codes for ServiceCustomData.likeStatus; zero means the message has no rating.
         */
        const val LIKE_STATUS_NONE = 0
        const val LIKE_STATUS_LIKED = 1
        const val LIKE_STATUS_UNLIKED = 2
    }
}
