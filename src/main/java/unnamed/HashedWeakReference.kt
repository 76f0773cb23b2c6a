/*
 * Weak reference that stores the referent's hash at construction, 0 for null.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakReference<T>(referent: T, q: ReferenceQueue<T>?): WeakReference<T>(referent, q) {
    val hash = referent?.hashCode() ?: 0
}
