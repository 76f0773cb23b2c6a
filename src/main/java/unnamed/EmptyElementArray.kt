/*
 * Shared zero-length array of nullable continuations, reusable wherever an empty one is needed.
 */
package unnamed

import kotlin.coroutines.Continuation

val EMPTY_ARRAY: Array<Continuation<Unit>?> = arrayOfNulls(0)
