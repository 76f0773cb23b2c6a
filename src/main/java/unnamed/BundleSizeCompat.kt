/*
 * Writes Size and SizeF values into a Bundle through static helpers that callers must reach only
 * on API 21 or later, with each call kept in its own method by @DoNotInline.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
object BundleSizeCompat {
    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
