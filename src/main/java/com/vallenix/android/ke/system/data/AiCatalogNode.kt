/*
 * Holds one node of a nested catalog tree, where items holds child nodes; fullTitle joins seq and
 * title with a space, for example "1.2 Intro", or returns the title alone when seq is empty.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

/**
 * ai目录
 */
@JsonClass(generateAdapter = true)
data class AiCatalogNode(
    val seq: String,
    val title: String,
    val body: String,
    val items: List<AiCatalogNode>?,
    val level: Int,
    val pptPages: List<Int>?,
    val timestampInMill: Long,
    val bodyType: Int,
    val question: QuestionInfo?
) {
    fun fullTitle(): String {
        return if (this.seq.isNotEmpty()) {
            "${this.seq} ${this.title}"
        } else {
            title
        }
    }
}
