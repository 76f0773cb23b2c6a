/*
 * Completion handler that, whatever the cause, runs block through the inherited job's
 * completeSelect only while select is still selectable.
 */
package unnamed

internal class SelectBlockCompletion<in T, in R> (
    val select: SelectInstance<R>,
    private val block: BinaryFunction<@ParameterName(name = "it") T, @ParameterName(
        name = "p"
    ) ResumableContinuation<R>, Any>
) : JobHolder() {
    override fun invoke(cause: Throwable?) {
        if (select.isSelectable) {
            job.completeSelect(select, block)
        }
    }
}
