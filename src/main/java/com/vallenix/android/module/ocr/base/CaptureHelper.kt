/*
 * Camera helpers for OCR capture: a camera permission request with a retry dialog, and conversion
 * of a CameraX ImageProxy into an upright, downsampled Bitmap. checkPermission passes its result
 * to onPermissionResult. On a grant, onPermissionResult calls onSucc. On a permanent denial, it
 * shows a toast and calls onFail. Otherwise it shows a dialog whose positive button calls
 * checkPermission again, so the cycle repeats until a grant, a permanent denial, or the negative
 * button. toBitmap gets JPEG bytes from toJpegBytes and decodes them at a sample size based on the
 * screen. It then rotates the result by the frame's rotation and mirrors it on the listed devices.
 */
package com.vallenix.android.module.ocr.base

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.Build
import androidx.annotation.IntRange
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.EventRegistry
import com.vallenix.android.common.activity.FbActivity
import unnamed.Logger
import unnamed.NetworkInfo
import unnamed.PermissionChecker
import unnamed.Permissions
import unnamed.ScreenUtils

/**
 * 拍照相关的工具方法
 */
object CaptureHelper {

    /**
     * 申请摄像机权限
     */
    fun checkPermission(
        activity: FbActivity,
        onSucc: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        Permissions
            .with(activity)
            .permission(Manifest.permission.CAMERA)
            .request { result ->
                onPermissionResult(
                    onSucc,
                    onFail,
                    activity,
                    result
                )
            }
    }

    /**
     * Connects the retry dialog's buttons back to the same success and failure callbacks.
     */
    private class PermissionDialogListener(
        private val activity: FbActivity,
        private val onSucc: () -> Unit,
        private val onFail: () -> Unit
    ) : EventRegistry.Default {

        override fun onPositiveClick() {
            // Requests the permission again rather than assuming a grant, so a refusal can bring
            // the dialog back.
            checkPermission(activity, onSucc, onFail)
        }

        override fun onNegativeClick() {
            onFail()
        }

    }

    private fun onPermissionResult(
        onSucc: () -> Unit,
        onFail: () -> Unit,
        activity: FbActivity,
        result: Boolean
    ) {
        if (result) {
            onSucc()
        } else {
            // After a permanent denial, the flow ends with a toast and onFail instead of offering
            // another request.
            if (PermissionChecker.get().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许拍照权限")
                onFail()
            } else {
                EventRegistry.Builder(activity)
                    .dialogManager(activity.dialogManager)
                    .message("此功能需要允许拍照权限")
                    .positiveButton("申请权限")
                    .negativeButton("退出")
                    .listener(PermissionDialogListener(activity, onSucc, onFail))
                    .build()
                    .show()
            }
        }
    }

    /**
     * 指定型号和设备上水平翻转图片
     */
    private fun mirrorIfNeeded(matrix: Matrix) {
        // Mirroring happens only when the model is TB138FC and this device's id is one of the
        // listed values. In every other case the matrix is left as it is.
        val deviceId = NetworkInfo.getInstance().deviceId
        val deviceIds = ArrayList<String>()
        deviceIds.add("uPxRmo/GMPazEhP++26Z+g==")
        deviceIds.add("h0sx9v2t7jKamiF+MKhbAg==")
        deviceIds.add("1SKIWh/bacjTnq9m18ch6g==")
        deviceIds.add("lNdoyCJlzc6na3M1BaQbZA==")
        deviceIds.add("JW7hI9u8cEwflRVzUZzi1A==")
        deviceIds.add("+3VbLq8MWFvyyHxy4SnlYQ==")

        if (Build.MODEL == "TB138FC" && deviceIds.contains(deviceId)) {
            // The flip is applied after the rotation. createBitmap places the transformed result
            // back inside positive bounds.
            matrix.postScale(-1F, 1F)
        }
    }

    /**
     * 将拍照结果转为按旋转角度校正后的 Bitmap
     */
    @SuppressLint("RestrictedApi")
    fun toBitmap(image: ImageProxy): Bitmap {
        // Quality 100 keeps the loss from re-encoding small before the data is decoded again.
        val bytes = toJpegBytes(image, 100)

        val opts = BitmapFactory.Options()

        // These sizes come from the frame, not from a bounds decode, and feed only the sample-size
        // calculation below.
        opts.outHeight = image.height
        opts.outWidth = image.width

        // 按屏幕尺寸计算采样率
        val density = ScreenUtils.getDensity()
        val w = (ScreenUtils.getScreenWidth() * density).toInt()
        val h = (ScreenUtils.getScreenHeight() * density).toInt()
        // Doubles the sample size until halving once more would take either side below the screen
        // size. For example, a 4000x3000 frame on a 720x1280 screen at density 1 gives 2: at 1,
        // 2000 and 1500 both stay above; at 2, 750 falls below 1280.
        opts.inSampleSize = generateSequence(1) { it * 2 }.first { opts.outWidth / (it * 2) < w || opts.outHeight / (it * 2) < h }

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)

        val mtx = Matrix()

        // The rotation from CameraX is 0, 90, 180 or 270.
        mtx.postRotate(image.imageInfo.rotationDegrees.toFloat())

        mirrorIfNeeded(mtx)

        // An identity matrix means no rotation and no mirroring, so the decoded bitmap is returned
        // without a copy.
        if (mtx.isIdentity) {
            return bitmap
        }

        val rotated = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            mtx,
            true
        )

        // createBitmap can return its source unchanged, so the source is recycled only when a new
        // bitmap was made.
        if (rotated != bitmap) {
            bitmap.recycle()
        }

        return rotated
    }

    /**
     * 转为 JPEG 数据，需要时裁剪
     */
    @SuppressLint("RestrictedApi")
    fun toJpegBytes(
        image: ImageProxy,
        @IntRange(from = 1, to = 100)
        jpegQuality: Int
    ): ByteArray {
        // CameraX reports true when the crop rect is smaller than the full frame.
        val shouldCrop: Boolean = ImageUtil.shouldCropImage(image)
        when (image.format) {
            ImageFormat.YUV_420_888 -> {
                // YUV frames are always encoded at the requested quality. A null crop means the
                // whole frame is kept.
                return ImageUtil.yuvImageToJpegByteArray(
                    image,
                    if (shouldCrop) image.cropRect else null,
                    jpegQuality
                )
            }

            ImageFormat.JPEG -> {
                return if (!shouldCrop) {
                    // An uncropped JPEG is passed through as is, so jpegQuality has no effect on
                    // this path.
                    ImageUtil.jpegImageToJpegByteArray(image)
                } else {
                    ImageUtil.jpegImageToJpegByteArray(
                        image, image.cropRect,
                        jpegQuality
                    )
                }
            }

            else -> {
                Logger.info("TAG", "Unrecognized image format: ${image.format}")
                // Any other format is logged and raised as a plain Exception, which callers of
                // toBitmap must handle.
                throw Exception("Unrecognized image format: ${image.format}")
            }
        }
    }
}
