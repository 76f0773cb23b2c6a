/*
 * Holds a mutable map from string keys to integer counts, exposed as a plain field.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
open class CountMap {

    @JvmField
    val counts: MutableMap<String, Int> = HashMap()
}
