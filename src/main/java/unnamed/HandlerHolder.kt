package unnamed

import android.os.Handler
import android.os.HandlerThread

/**
 * 封装两变量，配对使用
 */
data class HandlerHolder(
    var thread: HandlerThread?,
    var handler: Handler?
)
