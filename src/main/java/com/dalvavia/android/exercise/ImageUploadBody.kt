/*
 * Holds the question key, image suffix and byte size of an image.
 */
package com.dalvavia.android.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadBody(
    val questionKey: String,
    val imageSuffix: String,
    val imageSize: Long
)
