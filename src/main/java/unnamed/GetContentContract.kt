package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper

open class GetContentContract : d5<String, Uri?>() {

    /**
     * Subclasses may add extras but must call super to keep the action, the openable category and
     * the MIME type.
     */
    @CallSuper
    override fun a(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    final override fun b(context: Context, input: String): d5.a<Uri?>? {
        return null
    }

    final override fun c(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled result, or one without an intent, gives null.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null
        }
        return intent.data
    }

}
