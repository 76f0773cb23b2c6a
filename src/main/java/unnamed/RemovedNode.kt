/*
 * Wraps a LockFreeLinkedListNode so that it prints as Removed[node]. The file opts in to internal
 * coroutine APIs because that node type is internal.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

public class RemovedNode public constructor(public val node: LockFreeLinkedListNode) {
    public override fun toString(): String {
        return "Removed[" + node + ']'
    }
}
