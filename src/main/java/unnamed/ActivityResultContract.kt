/*
 * Abstract contract that turns an input into an Intent and parses a result code and Intent into
 * output; getSynchronousResult defaults to null.
 */
package unnamed

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    class SynchronousResult<T>(val value: T)


    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
