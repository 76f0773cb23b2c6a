/*
 * Collection base whose size property returns the abstract getCount that subclasses implement.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<E> : AbstractCollection<E>(), Collection<E>, CollectionMarker {
    abstract fun getCount(): Int

    final override val size: Int
        get() = getCount()
}
