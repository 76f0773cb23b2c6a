/*
 * Calls Display.getRealSize, which writes the display's full size into the given Point; this
 * requires API 17 or later.
 */
package unnamed

import android.graphics.Point
import android.os.Build
import android.view.Display
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
internal object DisplayHelper {
    fun readRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
