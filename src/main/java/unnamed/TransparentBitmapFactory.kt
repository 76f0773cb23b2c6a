/*
 * Creates a new, fully transparent 16x16 ARGB_8888 bitmap on every call.
 */
package unnamed

import android.graphics.Bitmap

object TransparentBitmapFactory {
    fun createTransparentBitmap(): Bitmap {
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply {
            eraseColor(0x00000000)
        }
    }
}
