/*
 * Shows a still of a camera frame that held several codes and lets the user pick one. showResults
 * turns the NV21 frame into a bitmap for the full-size image view and removes arrows left from an
 * earlier call. It then posts addResultArrows, which maps each result's outline centre from frame
 * pixels to view pixels and places a clickable arrow there. The image view and the hint text are
 * the first two children, so every child after them is an arrow.
 */
package com.vallenix.android.module.scan.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.module.scan.R
import com.vallenix.android.module.scan.camera.CameraController
import unnamed.BarcodeDecoder
import unnamed.DensityUtils
import unnamed.getScreenHeight
import java.io.ByteArrayOutputStream

/**
 * 多结果选择页面
 */
class MultiResultSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * CENTER_CROP here must match the scaling in addResultArrows; changing one without the other
     * puts the arrows off their codes.
     */
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val arrowSize = DensityUtils.dp2px(40f)
    private val hintView = TextView(context).apply {
        setTextColor(Color.WHITE)
        text = "点击箭头，选择需要查看的页面"
        typeface = Typeface.DEFAULT_BOLD
        textSize = 16f
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The hint sits above the bottom edge by 30% of the screen height, e.g. a 2400 px screen
        // gives a 720 px margin.
        params.bottomMargin = (getScreenHeight(context) * 0.3f).toInt()
        addView(hintView, params)
    }

    /**
     *
     * - 将数据转为 bitmap
     * - 遍历结果，在有多个二维码的位置显示箭头
     */
    fun showResults(
        frameData: CameraController.FrameData, resultList: List<BarcodeDecoder.DecodeResult>,
        resultClickCallback: (BarcodeDecoder.DecodeResult) -> Unit
    ) {
        val imageWidth = frameData.width
        val imageHeight = frameData.height
        val bitmap = yuvToBitmap(frameData.data, imageWidth, imageHeight)
        imageView.setImageBitmap(bitmap)
        // Only the two children added in init are kept; on a first call there are no extra
        // children and the loop does nothing.
        while (childCount > 2) {
            removeViewAt(childCount - 1)
        }
        // Posted so the view's width and height are read on a later turn of the UI message queue,
        // not at once; with zero sizes the scale would be 0 and every arrow would pile up at the
        // top-left corner.
        post {
            addResultArrows(this, imageWidth, imageHeight, resultList, resultClickCallback)
        }
    }

    private fun yuvToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val image = YuvImage(data, ImageFormat.NV21, width, height, null)
        val outputStream = ByteArrayOutputStream()
        // The whole frame is compressed at quality 100, and the JPEG bytes are then decoded; this
        // round trip is how the NV21 data becomes a Bitmap.
        image.compressToJpeg(Rect(0, 0, image.width, image.height), 100, outputStream)
        val jpegByteArray = outputStream.toByteArray()
        return BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
    }

    private fun addResultArrows(
        view: MultiResultSelectView,
        imageWidth: Int,
        imageHeight: Int, resultList: List<BarcodeDecoder.DecodeResult>,
        resultClickCallback: (BarcodeDecoder.DecodeResult) -> Unit,
    ) {
        val imageViewWidth = view.width.toFloat()
        val imageViewHeight = view.height.toFloat()
        val widthScale = imageViewWidth / imageWidth
        val heightScale = imageViewHeight / imageHeight
        // Taking the larger scale reproduces CENTER_CROP: the image fills the view and the
        // overflow is split evenly, so the offsets are zero or negative. Example: a 480x640 frame
        // in a 1080x1920 view gives scales 2.25 and 3.0, so the final scale is 3.0, xOffset is
        // (1080-1440)/2 = -180 and yOffset is 0.
        val finalScale = maxOf(widthScale, heightScale)
        val xOffset = (imageViewWidth - imageWidth * finalScale) / 2
        val yOffset = (imageViewHeight - imageHeight * finalScale) / 2
        for (result in resultList) {
            val arrow = View(view.context).apply {
                setBackgroundResource(R.drawable.scan_qr_result_arrow)
            }
            // With the numbers above, an outline centred at (160, 320) in the frame lands at
            // 160*3-180 = 300 and 320*3 = 960 in the view.
            val centerX = result.resultOutline.centerX().times(finalScale) + xOffset
            val centerY = result.resultOutline.centerY().times(finalScale) + yOffset
            val params = LayoutParams(arrowSize, arrowSize)
            // The margins place the arrow's top-left corner half an arrow back from the point, so
            // the arrow is centred on it.
            params.leftMargin = centerX.toInt() - arrowSize / 2
            params.topMargin = centerY.toInt() - arrowSize / 2
            // Each arrow captures its own result, so a tap passes back exactly the code under that
            // arrow.
            arrow.setOnClickListener {
                resultClickCallback(result)
            }
            view.addView(arrow, params)
        }
    }

}
