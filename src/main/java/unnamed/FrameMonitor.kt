/*
 * Builds FrameBlockRate for the activity every time, and FrameFrozenDetector only from API level N
 * (24); neither instance is kept.
 */
package unnamed

import android.os.Build
import androidx.core.app.ComponentActivity
import com.vallenix.android.util.FrameBlockRate
import com.vallenix.android.util.FrameFrozenDetector

class FrameMonitor(private val activity: ComponentActivity) {

    init {
        FrameBlockRate(activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FrameFrozenDetector(activity)
        }
    }
}
