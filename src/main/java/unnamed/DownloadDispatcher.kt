/*
 * Declares two ways to hand WindowLayoutInfo2 values to a BitmapConsumer: with an Activity and
 * Executor, or without.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Executor

interface DownloadDispatcher {
    fun dispatch(
        activity: Activity,
        executor: Executor,
        consumer: BitmapConsumer<WindowLayoutInfo2>,
    )

    fun dispatchBackground(consumer: BitmapConsumer<WindowLayoutInfo2>)
}
