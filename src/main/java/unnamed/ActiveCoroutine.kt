/*
 * Runs a coroutine with no result and hands any uncaught failure to handleCoroutineException,
 * returning true to mark it handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ActiveCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
