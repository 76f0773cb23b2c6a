package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class HeadNode : LockFreeLinkedListNode() {
    // True when the list holds no nodes besides the head
    val isEmpty: Boolean get() = H() === this
    override fun M(): Boolean = false
    /**
     * Removal through this override always throws, so the head stays in the list.
     */
    override fun N(): Boolean = throwHeadRemoval()
    fun throwHeadRemoval(): Nothing = error("head cannot be removed")
}
