package unnamed

/**
 * Exposes a question group, its items and whether it is complete.
 */
interface QuestionGroupSource: Annotated2 {
    val group: QuestionGroup

    val isComplete: Boolean

    val items: List<QuestionItem>
}
