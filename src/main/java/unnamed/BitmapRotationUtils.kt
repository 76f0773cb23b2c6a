package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import kotlin.math.abs

object BitmapRotationUtils {
    /**
     * Maps an orientation in degrees to a quadrant value from 0 to 3.
     */
    @JvmStatic
    fun orientationToQuadrant(orientation: Int): Int {
        // Each quadrant spans 90 degrees around a multiple of 90: [315, 45) gives 0, [45, 135)
        // gives 3, [135, 225) gives 2, [225, 315) gives 1. Out-of-range input, such as -10 or 400,
        // gives 0.
        return if (orientation >= 315 || orientation < 45) {
            0
        } else if (orientation < 225) {
            if (orientation >= 135) {
                2
            } else {
                3
            }
        } else {
            1
        }
    }


    @JvmStatic
    fun quadrantToDegrees(rotation: Int): Float {
        // Any value other than 1, 2 or 3, negatives included, maps to 0 degrees.
        return when (rotation) {
            1 -> 90f
            2 -> 180f
            3 -> 270f
            else -> 0f
        }
    }

    /**
     * Returns `targetAngle` or `targetAngle - 360`, whichever is closer to `currentAngle`.
     *
     * @param currentAngle The angle to compare against.
     * @param targetAngle The angle to find the co-terminal angle of.
     * @return The co-terminal angle closest to `currentAngle`.
     */
    @JvmStatic
    fun closestAngle(currentAngle: Float, targetAngle: Float): Float {
        // Ties pick targetAngle - 360. Example: current 10, target 350 gives diff1 340 and diff2
        // 20, so -10 is returned.
        val diff1 = abs(targetAngle - currentAngle)
        val diff2 = abs(targetAngle - 360 - currentAngle)
        return if (diff1 < diff2) {
            targetAngle
        } else {
            targetAngle - 360
        }
    }


    /**
     * Rotate the given bitmap by <Code>angle</Code> degrees and map the coordinates of <Code>
     * highlightRect</Code> onto the rotated bitmap.
     *
     * @param rotateBitmap The bitmap to rotate.
     * @param highlightRect The rect to map onto the rotated image.
     * @param angle The amount to rotate the image.
     */
    @JvmStatic
    fun rotateAndMapRect(rotateBitmap: RotatedBitmap, highlightRect: RectF, angle: Int = 270) {
        val bmpWidth = rotateBitmap.width.toFloat()
        val bmpHeight = rotateBitmap.height.toFloat()
        val m = Matrix()
        // Rotate about the centre, then shift by half the width/height difference, which fits a
        // quarter turn where width and height swap. Example: a 400x300 bitmap shifts by (-50, 50).
        m.postRotate(angle.toFloat(), bmpWidth / 2, bmpHeight / 2)
        val deltaWidth = (bmpHeight - bmpWidth) / 2
        val deltaHeight = (bmpWidth - bmpHeight) / 2
        m.postTranslate(deltaWidth, deltaHeight)
        m.mapRect(highlightRect)
        // Both highlightRect and the stored rotation are changed in place; 270 + 270 stores 180.
        rotateBitmap.rotation = (rotateBitmap.rotation + angle) % 360
    }


    /**
     * Same as [rotateAndMapRect] with the default angle of 270 degrees.
     *
     * @param rotateBitmap The bitmap to rotate.
     * @param highlightRect The rect to map onto the rotated image.
     */
    @JvmStatic
    fun rotateAndMapRectDefault(
        rotateBitmap: RotatedBitmap,
        highlightRect: RectF
    ) {
        rotateAndMapRect(rotateBitmap, highlightRect)
    }
}
