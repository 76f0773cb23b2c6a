package com.vallenix.android.business.ke.data

import unnamed.nh3

/**
 * Arrays compare by reference, so data-class equality on images does too.
 */
@nh3(generateAdapter = true)
data class ImageBrief(
        val type: Int = 0,
        val images: Array<String>? = null
)
