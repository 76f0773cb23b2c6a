/*
 * Wraps an already available value as a Lazy that starts initialized.
 */
package unnamed

import kotlin.InitializedLazyImpl
import kotlin.Lazy

object LazyUtils {
    fun <T> initializedLazy(value: T): Lazy<T> {
        return (InitializedLazyImpl(value))
    }
}
