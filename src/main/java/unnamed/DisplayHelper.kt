package unnamed

import android.graphics.Point
import android.view.Display
import androidx.annotation.RequiresApi

/**
 * getRealSize needs API 17, so callers must check the SDK level first.
 */
@RequiresApi(17)
internal object DisplayHelper {
    fun readRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
