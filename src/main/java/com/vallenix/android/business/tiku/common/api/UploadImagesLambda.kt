/*
 * Exposes ImageUploader.uploadImage as a function object that maps a uri String to a Publisher of
 * String.
 */
package com.vallenix.android.business.tiku.common.api

import unnamed.ImageUploader
import unnamed.Publisher

internal object UploadImagesLambda : (String) -> Publisher<out String> {
    override fun invoke(uri: String): Publisher<out String>  =
        ImageUploader.uploadImage(uri)
}
