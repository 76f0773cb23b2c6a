/*
 * Computes how a bitmap is scaled and offset inside a view to match an ImageView.ScaleType. The
 * result goes into public fields that callers read after applyScaleType. Each call resets first,
 * so any field a branch leaves untouched stays at zero offset and unit scale.
 */
package unnamed

import android.widget.ImageView
import kotlin.math.max

class ScaleTransform {
    // x轴方向的translate
    var offsetX: Float = 0f
    // y轴方向的translate
    var offsetY: Float = 0f
    // 用于标记伸缩类型，1伸缩由view和image之间宽度决定，0伸缩由view和image之间高度决定
    var widthBound: Boolean = false
    // x轴方向的缩放
    var scaleX: Float = 1f
    // y轴方向的缩放
    var scaleY: Float = 1f
    // 保存伸缩后的倍数
    var scale: Float = 1f


    fun applyScaleType(viewWidth: Float, viewHeight: Float, bitmapWidth: Float, bitmapHeight: Float, scaleType: ImageView.ScaleType) {
        // 缺少任意一个参数，无法计算
        if (viewWidth == 0f || viewHeight == 0f || bitmapWidth == 0f || bitmapHeight == 0f) return

        reset()
        val dx = (viewWidth - bitmapWidth) / 2
        val dy = (viewHeight - bitmapHeight) / 2
        val imageRatio = bitmapWidth / bitmapHeight
        val viewRatio = viewWidth / viewHeight
        val wScale: Float = viewWidth / bitmapWidth
        val hScale: Float = viewHeight / bitmapHeight
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                // An image wider than the view scales to fill the height and centres horizontally:
                // a 200x100 bitmap in a 100x100 view gives hScale 1 and offsetX (100-200)/2 = -50,
                // cropping both sides.
                if (imageRatio > viewRatio) {
                    scaleX = hScale
                    scaleY = hScale
                    scale = hScale
                    offsetX = (viewWidth - bitmapWidth * scale) / 2
                } else {
                    scaleX = wScale
                    scaleY = wScale
                    scale = wScale
                    offsetY = (viewHeight - bitmapHeight * scale) / 2
                    widthBound = true
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // Fit takes the smaller factor: the same 200x100 bitmap in 100x100 gets wScale
                // 0.5, height 50 and offsetY (100-50)/2 = 25.
                if (imageRatio > viewRatio) {
                    scaleX = wScale
                    scaleY = wScale
                    scale = wScale
                    offsetY = (viewHeight - bitmapHeight * scale) / 2
                    widthBound = true
                } else {
                    scaleX = hScale
                    scaleY = hScale
                    scale = hScale
                    offsetX = (viewWidth - bitmapWidth * scale) / 2
                }
            }
            ImageView.ScaleType.FIT_END -> {
                if (imageRatio > viewRatio) {
                    scaleX = wScale
                    scaleY = wScale
                    scale = wScale
                    // Aligns to the bottom by taking the whole leftover height rather than half of
                    // it.
                    offsetY = viewHeight - bitmapHeight * scale
                    widthBound = true
                } else {
                    scaleX = hScale
                    scaleY = hScale
                    scale = hScale
                    offsetX = viewWidth - bitmapWidth * scale
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // A bitmap smaller than the view on both axes is only centred at scale 1, e.g.
                // 50x40 in 100x100 gives offsets 25 and 30; otherwise it shrinks as in FIT_CENTER.
                if (bitmapWidth < viewWidth && bitmapHeight < viewHeight) {
                    offsetX = dx
                    offsetY = dy
                } else {
                    if (imageRatio > viewRatio) {
                        scaleX = wScale
                        scaleY = wScale
                        scale = wScale
                        offsetY = (viewHeight - bitmapHeight * scale) / 2
                        widthBound = true
                    } else {
                        scaleX = hScale
                        scaleY = hScale
                        scale = hScale
                        offsetX = (viewWidth - bitmapWidth * scale) / 2
                    }
                }
            }
            ImageView.ScaleType.FIT_START -> {
                // Same factors as FIT_CENTER, but the offsets stay zero, pinning the image to the
                // top-left.
                if (imageRatio > viewRatio) {
                    scaleX = wScale
                    scaleY = wScale
                    scale = wScale
                    widthBound = true
                } else {
                    scaleX = hScale
                    scaleY = hScale
                    scale = hScale
                }
            }
            ImageView.ScaleType.FIT_XY -> {
                scaleX = wScale
                scaleY = hScale
                // The axes scale independently, so scale records the larger factor: 200x100 into
                // 100x100 gives scaleX 0.5, scaleY 1, scale 1 and widthBound false.
                scale = max(scaleX, scaleY)
                widthBound = scaleX > scaleY
            }
            ImageView.ScaleType.CENTER -> {
                // No scaling; dx and dy go negative when the bitmap is larger than the view.
                offsetX = dx
                offsetY = dy
            }
            else -> {
                // Other scale types, such as MATRIX, fall back to matching the view width with no
                // offset.
                scaleX = wScale
                scaleY = wScale
                scale = wScale
                widthBound = true
            }
        }
    }

    fun reset() {
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        widthBound = false
    }
}
