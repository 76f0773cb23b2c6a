/*
 * Wraps a class loader as an identity-keyed value. Equality compares the weakly held loaders with
 * ===. The hash is the identity hash taken at construction, so it stays the same after the loader
 * is collected. The separate strong field keeps the loader reachable until setClassLoader(null)
 * drops it.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderRef(classLoader: ClassLoader) {
    private val classLoaderRef: WeakReference<ClassLoader?>
    private var classLoader: ClassLoader?
    private val identityHash: Int

    init {
        classLoaderRef = WeakReference(classLoader)
        identityHash = System.identityHashCode(classLoader)
        this.classLoader = classLoader
    }


    fun setClassLoader(classLoader: ClassLoader?) {
        this.classLoader = classLoader
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ClassLoaderRef) {
            // Once both loaders are collected, both get() calls return null, so the two refs
            // compare equal.
            classLoaderRef.get() === other.classLoaderRef.get()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return identityHash
    }

    override fun toString(): String {
        val classLoader = classLoaderRef.get()
        return classLoader?.toString() ?: "<null>"
    }
}
