/*
 * Declares a job handle that has an optional parent and can be told that a child was cancelled.
 */
package unnamed

interface ChildJob : JobHandle {
    val parent: CoroutineJob?

    fun childCancelled(cause: Throwable): Boolean
}
