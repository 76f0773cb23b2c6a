package unnamed

/**
 * Which questions of a wrong-question practice are still open to answering: each is at first;
 * skipping it or handing its answer in closes it, and its page then shows the solution.
 */
class SubmitStatusModel {
    private val closed = mutableSetOf<String>()

    /** Whether the question is still to be answered and handed in (not skipped, not handed in). */
    fun isSubmitted(questionKey: String): Boolean = questionKey !in closed

    fun markSkipped(questionKey: String) {
        closed.add(questionKey)
    }

    fun markSubmitting(questionKey: String) {
        closed.add(questionKey)
    }
}
