/*
 * Holds an image's suffix, size and type code for Moshi JSON; the type falls back to food analysis
 * when omitted.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGeneratorInfo(
    val imageSuffix: String,
    val imageSize: Long,
    val imageType: Int = IMAGE_TYPE_FOOD_ANALYSIS
){
    companion object{
        //图片类型（1-饮食分析，2-CDN）
        const val IMAGE_TYPE_FOOD_ANALYSIS=1
        const val IMAGE_TYPE_CDN=2
    }
}
