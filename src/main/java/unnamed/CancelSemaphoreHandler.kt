/*
 * Cancels the slot at the given index in its segment whenever invoked, ignoring the cause.
 */
package unnamed

class CancelSemaphoreHandler(
    private val segment: Segment<*>,
    private val index: Int
) : BaseTask() {
    override fun accept(cause: Throwable?) {
        segment.cancel(index)
    }

    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
