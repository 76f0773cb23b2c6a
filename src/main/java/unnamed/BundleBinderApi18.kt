/*
 * Stores an IBinder, possibly null, in a Bundle under a key through Bundle.putBinder, which needs
 * API 18 (JELLY_BEAN_MR2).
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
object BundleBinderApi18 {
    @DoNotInline
    @JvmStatic
    fun putBinderCompat(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
