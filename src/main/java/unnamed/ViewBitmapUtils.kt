package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Pictures of views as they are drawn. */
object ViewBitmapUtils {
    /** The view drawn into a bitmap of its size (at least one pixel each way). */
    @JvmStatic
    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
