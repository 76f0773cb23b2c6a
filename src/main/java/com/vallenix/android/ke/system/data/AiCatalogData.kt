package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

/**
 * AI目录数据
 */
@JsonClass(generateAdapter = true)
class AiCatalogData(
    val title: String,
    val brief: String,
    val pptPageCount: Int,
    var commentStatus: CommentStatus,
    val items: List<AiCatalogNode>?
)
