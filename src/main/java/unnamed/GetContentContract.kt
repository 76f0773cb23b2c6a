/*
 * Activity-result contract that opens the system content picker for the given MIME type and
 * returns the chosen Uri; subclasses may extend the intent but must call super.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper

open class GetContentContract : ActivityResultContract<String, Uri?>() {

    @CallSuper
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    final override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
        // Returning null means the picker is always launched, and no result is answered without
        // it.
        return null
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled result or one without an Intent gives null.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null
        }
        return intent.data
    }

}
