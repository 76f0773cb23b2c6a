/*
 * Exposes one shared Path instance to all callers, Java included.
 */
package unnamed

import android.graphics.Path

object PathHolder {
    @JvmStatic
    val path = Path()
}
