/*
 * Rethrows an abort exception unless its owner is this same instance.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

fun checkOwner(exception: AbortFlowException, owner: Marker2<*>) {
    if (exception.owner === owner) return

    throw exception
}
