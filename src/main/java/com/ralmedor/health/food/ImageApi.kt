/*
 * Builds image URLs from the current host and uploads a local JPEG in three ordered steps. First
 * it requests a signature sized to the file, then it streams the file to the returned put URL
 * while reporting progress, and last it reports the stored image. Each step awaits the one before
 * it, so a failure stops the later steps.
 */
package com.ralmedor.health.food

import com.vallenix.android.retrofit.extension.awaitRsp

import java.io.File

import retrofit2.await

import unnamed.HostManager
import unnamed.ProgressRequestBody

interface ImageApi {

    companion object {
        fun buildImageUrl(imageId: String): String {
            // imageId is inserted into the query exactly as given, with no encoding.
            return "${HostManager.instance.baseUrl()}/health/uni/user-image/getUserImage?imageId=$imageId"
        }

        suspend fun uploadImage(imagePath: String, imageType: Int, progressCbk: (Float) -> Unit):
                String {
            // File.length() gives the byte count, or 0 for a file that does not exist.
            val imageInfo = FoodService.DEFAULT.generateImageSignature(
                ImageGeneratorInfo("jpg", File(imagePath).length(), imageType)
            ).awaitRsp()
            val body = ProgressRequestBody(File(imagePath), "image/jpeg", UploadProgressListener(progressCbk))
            // Send the file to the signed put URL, then report the stored image.
            FoodService.DEFAULT.postToUrl(imageInfo.putUrl, body).await()
            FoodService.DEFAULT.uploadImage(imageInfo).awaitRsp()
            return imageInfo.imageId
        }
    }
}
