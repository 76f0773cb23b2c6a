/*
 * Sharing strategy whose command flow is a single START; subscriptionCount is never read.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

class EagerSharing : SharingStrategy {
    override fun sharingCommand(subscriptionCount: TypedHandle<Int>): Collector<SharingCommand> =
        Flows.of(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
