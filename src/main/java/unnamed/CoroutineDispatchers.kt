package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the app's coroutines run on. */
object CoroutineDispatchers {
    /** For blocking work off the main thread: files, bitmaps. */
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
