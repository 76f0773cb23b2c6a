/*
 * Keeps a photo under a matrix that pinch and drag gestures edit, and after every change re-fits
 * it so that it fills the centered crop square. The scale detector and the one-finger drag both
 * post to photoMatrix and then call keepCovered, which enlarges the photo if needed, slides it
 * back over the square and assigns the result as imageMatrix. A new drawable resets the matrix, so
 * each photo starts unscaled at the view's top-left corner, moved and enlarged only as far as
 * covering the square needs. clip renders the whole view into a bitmap and cuts out the square.
 */
package com.ralmedor.health.mine.account.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min
import unnamed.DensityUtils

/**
 * The photo to crop: the user drags and pinches it, and it always covers the crop square in the
 * middle (the circle of ClipImageRoundBorderView, inset by horizontalPadding()). clip() gives what
 * the square shows.
 */
class ClipZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Holds all pan and zoom applied so far; keepCovered hands it to imageMatrix after each
     * change.
     */
    private val photoMatrix = Matrix()
    /**
     * Position of the finger driving the drag; each move translates by the difference from it.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scales about the pinch's focus point, so the spot between the fingers stays under
            // them; keepCovered then undoes any shrink that would leave the square uncovered.
            photoMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepCovered()
            return true
        }
    })

    init {
        // With MATRIX the ImageView draws only through imageMatrix, which keepCovered sets.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new photo starts from the identity matrix, so the previous photo's pan and zoom are
        // dropped.
        photoMatrix.reset()
        keepCovered()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The square depends on the view size, so the photo is re-fitted when the size changes.
        keepCovered()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event first, so isInProgress below already reflects this
        // event.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the drag continues from another one: index 1 if pointer 0
                // lifted, else index 0. Without this, the next move would jump by the distance
                // between the fingers.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            // Pans only with one finger and no pinch under way, so a pinch does not also move the
            // photo.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                photoMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                keepCovered()
            }
        }
        // Claims every event so that later moves and pointer ups keep arriving here.
        return true
    }

    /** The crop square in view coordinates. */
    private fun square(): RectF {
        // The side is the smaller view dimension minus the padding on both sides; e.g. a 1080×1920
        // view with 60 px padding gives a 960 px square from x 60 to 1020, centered vertically.
        val side = min(width, height) - 2f * horizontalPadding()
        return RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
    }

    /** Scales the photo up and moves it so that it covers the crop square. */
    private fun keepCovered() {
        val d = drawable ?: return
        // No fit before layout or for drawables without an intrinsic size; the ratios below would
        // divide by zero.
        if (width == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            return
        }
        val square = square()
        val photo = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // photo now holds the photo's current bounds in view coordinates.
        photoMatrix.mapRect(photo)
        // The scale at which both sides reach the square: e.g. a 480×640 photo against a 960
        // square gives max(2, 1.5) = 2, so the short side just fills it.
        val scale = max(square.width() / photo.width(), square.height() / photo.height())
        // Only enlarges; a photo already larger than the square keeps the user's zoom.
        if (scale > 1f) {
            photoMatrix.postScale(scale, scale, square.centerX(), square.centerY())
            // Bounds are measured again because the scale moved the photo.
            photo.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            photoMatrix.mapRect(photo)
        }
        // Once scaled, the photo is at least as wide as the square, so at most one edge can be
        // inside it; e.g. square 60..1020 and photo 100..1060 give dx = -40, bringing the left
        // edges together.
        val dx = if (photo.left > square.left) square.left - photo.left else max(0f, square.right - photo.right)
        val dy = if (photo.top > square.top) square.top - photo.top else max(0f, square.bottom - photo.bottom)
        photoMatrix.postTranslate(dx, dy)
        imageMatrix = photoMatrix
    }

    /** What the crop square shows, at the view's size; null before the view is laid out. */
    fun clip(): Bitmap? {
        val square = square()
        // A zero or negative side means the view is not laid out yet or is narrower than the
        // padding.
        if (square.width() <= 0) {
            return null
        }
        val whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Draws the view as it is shown, with the current matrix, before cutting.
        draw(Canvas(whole))
        // The square's float bounds are truncated to whole pixels.
        return Bitmap.createBitmap(whole, square.left.toInt(), square.top.toInt(), square.width().toInt(), square.height().toInt())
    }

    /**
     * Kept in the companion so the same inset can be read without an instance.
     */
    companion object {
        /** The space left and right of the crop square. */
        fun horizontalPadding() = DensityUtils.dp2px(20f)
    }
}
