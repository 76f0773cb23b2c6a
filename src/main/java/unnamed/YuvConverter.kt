/*
 * Prepares camera frames as NV21 bytes. getYuvBytes copies the cropped planes of a YUV_420_888
 * Image into a shared buffer, cropNv21 cuts a rectangle from NV21 data, and rotateByDegree turns a
 * frame and reports its new width and height. bufferArea and yuvBuffer are shared object state:
 * getYuvBytes sets bufferArea to the crop area, and only then does copyPlanesToYuv use it as the
 * offset where chroma begins.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image

object YuvConverter {

    // yuv buffer.
    private var bufferArea = -1
    /**
     * Reused by every getYuvBytes call while the crop area stays the same, so each returned array
     * is overwritten by the next frame.
     */
    private var yuvBuffer: ByteArray? = null

    /**
     * 裁切 NV21 格式 YUV 数据
     * 将 leftBaseSrc, topBaseSrc 调整为偶数，防止裁切出来的图像的颜色不对
     */
    fun cropNv21(
        src: ByteArray,
        width: Int,
        height: Int,
        leftBaseSrc: Int,
        topBaseSrc: Int,
        clipWidth: Int,
        clipHeight: Int
    ): ByteArray {
        val yuvData = src
        val srcWidth = width
        val srcHeight = height
        var clipX = leftBaseSrc
        var clipY = topBaseSrc

        // NV21 needs one luma byte per pixel plus half as many chroma bytes; for example, 640x480
        // must be 460800 bytes.
        if (yuvData.size != srcWidth * srcHeight * 3 / 2) {
            throw IllegalArgumentException("Yuv data length does not match width and height.")
        }
        if (clipX + clipWidth > srcWidth && clipY + clipHeight > srcHeight) {
            throw IllegalArgumentException("Crop size over origin size.")
        }
        // Example: left 7 and top 3 become 6 and 2. The clip width and height stay as given, so
        // the window shifts rather than grows.
        if (clipX % 2 == 1) {
            clipX--
        }
        if (clipY % 2 == 1) {
            clipY--
        }

        val ySize = clipWidth * clipHeight
        val yEnd = clipY + clipHeight
        // Chroma rows are srcWidth bytes wide and begin after srcHeight luma rows, and each one
        // covers two luma rows. Example: srcHeight 480, clipY 100 and clipHeight 200 copy chroma
        // rows 530 until 630.
        val uvStart = srcHeight + clipY / 2
        val uvEnd = srcHeight + (clipY + clipHeight) / 2

        val dst = ByteArray(ySize * 3 / 2)
        for (index in clipY until yEnd) {
            System.arraycopy(
                yuvData,
                index * srcWidth + clipX,
                dst,
                (index - clipY) * clipWidth,
                clipWidth
            )
        }
        var i = uvStart
        while (i < uvEnd) {
            // Because clipX is even, each copied chroma row starts on the first byte of a VU pair.
            System.arraycopy(
                yuvData,
                i * srcWidth + clipX,
                dst,
                clipHeight * clipWidth + (i - uvStart) * clipWidth,
                clipWidth
            )
            i++
        }
        return dst
    }

    /**
     * Copies the cropped planes of a YUV_420_888 image into [dst] as NV21:
     * the Y plane (index 0) first, then V (index 2) and U (index 1) interleaved.
     * The U and V planes cover half the crop in each direction.
     */
    private fun copyPlanesToYuv(image: Image, dst: ByteArray) {
        val crop = image.cropRect
        val planes = image.planes
        val numPlanes = planes.size

        var offset = 0
        for (planeIndex in 0 until numPlanes) {
            var outputStride: Int
            var outputOffset: Int
            // Luma fills dst from 0 one byte apart. V (plane 2) starts at bufferArea and U (plane
            // 1) at bufferArea + 1, each two bytes apart; for example, a 640x480 crop puts V at
            // 307200 and U at 307201.
            when (planeIndex) {
                0 -> {
                    outputStride = 1
                    outputOffset = 0
                }
                1 -> {
                    outputStride = 2
                    outputOffset = bufferArea + 1
                }
                2 -> {
                    outputStride = 2
                    outputOffset = bufferArea
                }
                else -> continue
            }
            offset = outputOffset

            val plane = planes[planeIndex]
            val planeBuffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride

            // the chroma planes use the crop halved
            val planeCrop = if (planeIndex == 0) {
                crop
            } else {
                Rect(
                    crop.left / 2, crop.top / 2,
                    crop.right / 2, crop.bottom / 2
                )
            }

            val planeW = planeCrop.width()
            val planeH = planeCrop.height()

            // Row stride is the total number of bytes occupied in memory by a row of an image.
            val rowBuffer = ByteArray(plane.rowStride)

            // The strided path reads only up to the last needed sample, (planeW - 1) * pixelStride
            // + 1 bytes, for example 639 for width 320 and stride 2. This matters because a
            // plane's last row may end before a full rowStride.
            val size = if (pixelStride == 1 && outputStride == 1) {
                (planeW)
            } else {
                (planeW - 1) * pixelStride + 1
            }

            for (row in 0 until planeH) {
                planeBuffer.position(
                    (row + planeCrop.top) * rowStride +
                            planeCrop.left * pixelStride
                )
                if (pixelStride == 1 && outputStride == 1) {
                    planeBuffer.get(dst, offset, size)
                    offset += size
                } else {
                    planeBuffer.get(rowBuffer, 0, size)
                    for (col in 0 until planeW) {
                        // Takes every pixelStride-th byte and writes it outputStride apart, so U
                        // and V land in alternate slots.
                        dst[offset] = rowBuffer[col * pixelStride]
                        offset += outputStride
                    }
                }
            }
        }
    }

    /**
     * 将图像旋转180度
     */
    fun rotate180(data: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        val yuv = ByteArray(imageWidth * imageHeight * 3 / 2)
        var i = 0
        val count = imageWidth * imageHeight
        var index = count - 1
        // Reversing all luma bytes turns the image 180 degrees; the width and height stay the
        // same.
        while (index >= 0) {
            yuv[i] = data[index]
            index--
            i++
        }
        var index1 = count * 3 / 2 - 1
        // Walks the VU pairs from the last one back, copying each pair in its original V-then-U
        // order. Example: chroma V0 U0 V1 U1 comes out V1 U1 V0 U0.
        while (index1 >= count) {
            yuv[i++] = data[index1 - 1]
            yuv[i++] = data[index1]
            index1 -= 2
        }
        return yuv
    }

    /**
     * 用于270度：先顺时针旋转90度，再旋转180度
     */
    fun rotate270(data: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        var nWidth = 0
        var nHeight = 0
        var wh = 0
        var uvHeight = 0
        if (imageWidth != nWidth || imageHeight != nHeight) {
            nWidth = imageWidth
            nHeight = imageHeight
            wh = imageWidth * imageHeight
            uvHeight = imageHeight shr 1 // uvHeight = height / 2
        }

        // Y 分量
        val yuv = ByteArray(wh * 3 / 2)
        var k = 0
        // Turns luma 90 degrees clockwise: source column i, read bottom to top, becomes output row
        // i, which is imageHeight bytes wide.
        for (i in 0 until imageWidth) {
            var nPos = (imageHeight - 1) * imageWidth
            for (j in 0 until imageHeight) {
                yuv[k] = data[nPos + i]
                k++
                nPos -= imageWidth
            }
        }
        var i = 0
        // Chroma is turned the same way by VU pair columns; stepping by 2 keeps each pair together.
        while (i < imageWidth) {
            // Starts at the last chroma row, wh + (uvHeight - 1) * imageWidth, and moves up one
            // row per pair.
            var nPos = wh + (uvHeight - 1) * imageWidth
            for (j in 0 until uvHeight) {
                yuv[k] = data[nPos + i]
                yuv[k + 1] = data[nPos + i + 1]
                k += 2
                nPos -= imageWidth
            }
            i += 2
        }
        // A 90-degree turn followed by 180 gives 270. rotate180 only uses the product of width and
        // height, so passing the unswapped sizes still covers the whole buffer.
        return YuvConverter.rotate180(yuv, imageWidth, imageHeight)
    }

    /**
     * 顺时针旋转90度
     */
    fun rotate90(data: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        val yuv = ByteArray(imageWidth * imageHeight * 3 / 2)
        // Rotate the Y luma
        var i = 0
        // Output row x is source column x read from the bottom up. Example: for a 4x2 image, the
        // first two output bytes are data[4] and then data[0].
        for (x in 0 until imageWidth) {
            for (y in imageHeight - 1 downTo 0) {
                yuv[i] = data[y * imageWidth + x]
                i++
            }
        }

        // 旋转UV分量，从末尾往前填充
        i = imageWidth * imageHeight * 3 / 2 - 1
        var x = imageWidth - 1
        // Takes column pairs from the right edge leftward and writes backward from the end,
        // placing the byte at x after the one at x - 1, so each pair stays V before U. x > 0 ends
        // after columns 1 and 0.
        while (x > 0) {
            for (y in 0 until imageHeight / 2) {
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + x]
                i--
                yuv[i] = data[imageWidth * imageHeight + y * imageWidth + (x - 1)]
                i--
            }
            x -= 2
        }

        return yuv
    }

    /**
     * 按 degree 角度旋转图像，返回旋转后的数据及宽高
     *
     * imageArray 原始数组数据
     * with 原始图像宽度
     * high 原始图像高度
     * degree 旋转角度
     */
    fun rotateByDegree(
        imageArray: ByteArray, with: Int, high: Int, degree: Int
    ): Triple<ByteArray, Int, Int> {
        val swapWH: Boolean
        val newData: ByteArray
        // Only 90, 180 and 270 rotate; any other degree returns the input array itself with its
        // sizes. Example: 640x480 at 90 returns width 480 and height 640.
        when (degree) {
            90 -> {
                newData = rotate90(imageArray, with, high)
                swapWH = true
            }
            180 -> {
                newData = rotate180(imageArray, with, high)
                swapWH = false
            }
            270 -> {
                newData = rotate270(imageArray, with, high)
                swapWH = true
            }
            else -> {
                newData = imageArray
                swapWH = false
            }
        }
        return Triple(newData, if (swapWH) high else with, if (swapWH) with else high)
    }

    /**
     * 获取 buffer 中的 yuv 数据
     */
    @Synchronized
    fun getYuvBytes(image: Image): ByteArray {
        val size = image.cropRect.width() * image.cropRect.height()
        if (yuvBuffer == null || bufferArea != size) {
            // Also logs on the first call, since bufferArea starts at -1.
            if (bufferArea != size) {
                QrScanLogger.logWithParams(
                    "yuv to array buffer size changed",
                    "oldSize" to bufferArea.toString(), "newSize" to size.toString(),
                    "imageWidth" to image.width.toString(), "imageHeight" to image.height.toString()
                )
            }
            bufferArea = size
            // YUV_420_888 reports 12 bits per pixel, so the buffer is area * 3 / 2 bytes; for
            // example, 460800 for a 640x480 crop.
            yuvBuffer = ByteArray(size * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8)
        }
        copyPlanesToYuv(image, yuvBuffer!!)

        return yuvBuffer!!
    }
}
