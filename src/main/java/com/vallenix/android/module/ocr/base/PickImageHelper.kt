/*
 * Opens the system gallery picker after asking for READ_MEDIA_IMAGES, then gives the caller the
 * chosen image's file path and a downsampled Bitmap. The picker launch is wrapped in
 * realPickImage, which runs only when onReadImagesPermissionResult receives a grant. Any failure
 * along the way shows a toast and does not call succ: an unresolvable file, a video, an
 * undecodable image or no picker app.
 */
package com.vallenix.android.module.ocr.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import unnamed.MimeTypeUtils
import unnamed.OcrLogger
import unnamed.PageNavigator
import unnamed.Permissions
import unnamed.StringUtils
import unnamed.UriUtils

object PickImageHelper {

    fun pickImage(
        context: Context,
        resultLauncher: PageNavigator,
        succ: (path: String, bitmap: Bitmap) -> Unit
    ) {
        // The launch is deferred until the permission result arrives.
        val realPickImage: () -> Unit = {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            try {
                resultLauncher.startActivityForResult(intent) { result ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        val imageUri = result.data!!.data
                        val file = UriUtils.uriToFile(imageUri)
                        // Stops when the uri cannot be turned into a file or the file has an empty
                        // path.
                        if (file == null || StringUtils.isEmpty(file.absolutePath)) {
                            OcrLogger.log("null file", intent)
                            ToastUtils.showShort("无法打开文件")
                            return@startActivityForResult
                        }

                        // 检查文件类型，视频不支持
                        val mimeType = MimeTypeUtils.getMimeType(file)
                        // Any MIME type containing "video", such as "video/mp4", is rejected.
                        if (mimeType.contains("video")) {
                            OcrLogger.log("video file", intent)
                            ToastUtils.showLong("不支持视频格式")
                            return@startActivityForResult
                        }

                        // Decodes at a sample size that keeps the bitmap within the 80 MB that
                        // the crop keeps (CaptureActivity.downscaleBitmap), so a large photo is not
                        // decoded at full size. It returns null for data that can't be decoded.
                        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeFile(file.absolutePath, opts)
                        // For example, a 6000x4000 image needs 96,000,000 bytes at size 1, which
                        // is too large, but only 24,000,000 at size 2, so the sample size is 2. If
                        // the bounds decode fails, both sides are -1, the product is 4, the size
                        // is 1, and the decode below returns null.
                        opts.inSampleSize = generateSequence(1) { it * 2 }
                            .first { (opts.outWidth / it).toLong() * (opts.outHeight / it) * 4 <= 80 * 1024 * 1024 }
                        opts.inJustDecodeBounds = false
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath, opts)
                        if (bitmap == null) {
                            OcrLogger.log("null bitmap", intent)
                            ToastUtils.showShort("加载图片失败")
                            return@startActivityForResult
                        }
                        succ(file.absolutePath, bitmap)
                    }
                }
            } catch (e: ActivityNotFoundException) {
                // Thrown when no installed app handles ACTION_PICK for images.
                ToastUtils.showShort("系统不支持选择图片")
            }
        }

        Permissions
            .with(context)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request { result -> onReadImagesPermissionResult(realPickImage, result) }
    }

    private fun onReadImagesPermissionResult(pickImage: () -> Unit, result: Boolean) {
        if (result) {
            pickImage()
        } else {
            // A denial only shows a toast. The request is not retried.
            ToastUtils.showLong("请允许权限申请")
        }
    }
}
