/*
 * Exposes ImageUploader.uploadFile as a function object that maps a File to a Publisher of String.
 */
package com.vallenix.android.business.tiku.common.api

import unnamed.ImageUploader
import unnamed.Publisher
import java.io.File

internal object UploadImageFilesLambda : (File) -> Publisher<out String> {
    override fun invoke(file: File): Publisher<out String>  =
        ImageUploader.uploadFile(file)
}
