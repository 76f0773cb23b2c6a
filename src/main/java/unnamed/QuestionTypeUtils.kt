package unnamed

/** The answer form of a question type, by the names that the question screens ask with. */
object QuestionTypeUtils {
    fun isSingleChoice(type: Int): Boolean = QuestionTypeChecks.isSingle(type)

    fun isMultiChoice(type: Int): Boolean = QuestionTypeChecks.isMulti(type)

    fun isMultipleChoice(type: Int): Boolean = isMultiChoice(type)

    fun isTrueFalse(type: Int): Boolean = QuestionTypeChecks.isTrueOrFalse(type)

    fun isBlankFilling(type: Int): Boolean = QuestionTypeChecks.isBlankFilling(type)
}
