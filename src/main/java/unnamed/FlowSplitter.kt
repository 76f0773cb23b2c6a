package unnamed

import kotlin.coroutines.Continuation

/**
 * Base for splitters that test whether they accept a flow and build its collectors.
 */
abstract class FlowSplitter<F> {

    abstract fun accepts(flow: F): Boolean

    abstract fun createCollectors(flow: F): Array<Continuation<Unit>>
}
