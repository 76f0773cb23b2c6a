package unnamed

import java.util.AbstractList

/**
 * Abstract mutable [MutableList] on top of [AbstractList], with its size delegated to an abstract `size` property.
 */
abstract class AbstractSizedList<E> : AbstractList<E>(), MutableList<E> {
    abstract override val size: Int

    /**
     * Subclasses write only these mutators and size; AbstractList derives the rest.
     */
    abstract override fun removeAt(index: Int): E
    abstract override fun set(index: Int, element: E): E
    abstract override fun add(index: Int, element: E)
}
