/*
 * Supplies a coroutine context to code that works with this interface.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {

    val coroutineContext: CoroutineContext
}
