/*
 * Coroutine context element that renames the current thread while a coroutine runs on it, so the
 * name shows the coroutine's name and numeric id, and later puts the old name back.
 * updateThreadContext returns the previous name as state, and restoreThreadContext writes that
 * state back. Equality and hashing use only the id.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
class CoroutineId protected constructor(
    val coroutineId: Long
) : ThreadContextElement<String?>, ContextElementBase(Key) {
    override fun updateThreadContext(context: CoroutineContext): String? {
        val coroutineName = context.get<CoroutineName>(CoroutineName.Key)?.name ?: "coroutine"
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Cuts off any earlier " @..." suffix so that nested updates replace it instead of adding
        // to it; with no suffix the whole name is kept. For example, "main @a#1" becomes "main
        // @b#2".
        var lastIndex = oldName.indexOf(" @", 0, false)
        if (lastIndex < 0) lastIndex = oldName.length
        val newName = StringBuilder(coroutineName.length + lastIndex + 10)
            .append(oldName.substring(0, lastIndex))
            .append(" @")
            .append(coroutineName)
            .append('#')
            .append(coroutineId)
            .toString()
        currentThread.name = newName
        return oldName
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String?) {
        Thread.currentThread().name = oldState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineId) return false
        return this.coroutineId == other.coroutineId
    }

    override fun hashCode(): Int {
        return coroutineId.hashCode()
    }

    override fun toString(): String {
        return "CoroutineId($coroutineId)"
    }

    companion object Key : CoroutineContext.Key<CoroutineId> {
    }
}
