package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

/**
 *
 * 图片上传预签名Url返回值
 *
 */

@JsonClass(generateAdapter = true)
data class ImageStoreInfo(

        val putUrl: String,

        val ossClient: String,

        val imageId: String,

        val imageType: Int,

        val imageSuffix: String,

        val imageSize: Long
)
