/*
 * Node of a doubly linked list whose links live in volatile fields, changed through the
 * companion's field updaters. Subclasses decide removal, and removed nodes are skipped by walking
 * prev or next until a live node appears. unlinkRemoved splices live neighbours together and
 * retries until neither has been removed meanwhile. A null next marks the tail, and the closed
 * marker also reads as null through next.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeLinkedListNode2<N : LockFreeLinkedListNode2<N>>(prev: N?) {
    // doubly-linked list node
    @Volatile
    private var _next: Any? = null // N, or the closed marker

    @Volatile
    private var _prev: Any? = prev

    fun findPrevAlive(): N? {
        var prev = this.prev
        while (prev != null && prev.isRemoved()) {
            prev = prev._prev as N?
        }
        return prev
    }

    abstract fun isRemoved(): Boolean

    val nextRaw
        get() = _next

    val next: N?
        get() {
            val next = nextRaw
            if (next === NodeMarkers.closed()) return null
            return next as N?
        }

    /**
     * Throws NullPointerException if this node or a removed follower is the tail, so a live node
     * must lie ahead.
     */
    fun findNextAlive(): N {
        var next = next!!
        while (true) {
            if (!next.isRemoved()) return next
            next = next.next!!
        }
    }

    val prev
        get() = _prev as N?

    fun unlinkRemoved() {
        while (true) {
            val _myPrev = findPrevAlive()
            val _myNext = findNextAlive()
            _myNext._prev = _myPrev
            if (_myPrev != null) _myPrev._next = _myNext
            // make sure both our siblings are not removed
            if (_myNext.isRemoved() || (_myPrev != null && _myPrev.isRemoved())) continue
            return
        }
    }

    fun clearPrev() {
        prevUpdater.lazySet(this, null)
    }


    fun isTail() = next == null

    /**
     * Succeeds only while next is still null, so a node gets one successor; a closed node holds
     * the marker and refuses.
     */
    fun casNext(value: N) = nextUpdater.compareAndSet(this, null, value)

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode2<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeLinkedListNode2::class.java, Any::class.java, "_next"
            )

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode2<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeLinkedListNode2::class.java, Any::class.java, "_prev"
            )


    }
}
