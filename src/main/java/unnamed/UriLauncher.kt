/*
 * Opens a URI through the app router with flags that start a new task and clear any existing task
 * for it.
 */
package unnamed

import android.content.Intent
import com.vallenix.android.common.activity.FbActivity

object UriLauncher {

    fun openUri(activity: FbActivity, uri: String) {
        Router.getInstance().open(activity, uri, 0, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
