package unnamed

/**
 * Combines three interfaces and adds a matches test plus label and name.
 */
interface ValueSpec<T : Any> : MemberContainer, Annotated2, TypeClassifier {
    override fun getItems(): List<QuestionGroupSource>
    fun matches(value: Any?): Boolean
    val label: String
    val name: String
}
