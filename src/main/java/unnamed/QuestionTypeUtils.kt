package unnamed

/** The answer form of a question type, by the names that the question screens ask with. */
object QuestionTypeUtils {
    fun isSingleChoice(type: Int): Boolean = QuestionTypeChecks.isSingle(type)

    fun isMultiChoice(type: Int): Boolean = QuestionTypeChecks.isMulti(type)

    fun isMultipleChoice(type: Int): Boolean = isMultiChoice(type)

    fun isTrueFalse(type: Int): Boolean = QuestionTypeChecks.isTrueOrFalse(type)

    fun isBlankFilling(type: Int): Boolean = QuestionTypeChecks.isBlankFilling(type)

    fun isSingle(type: Int): Boolean = isSingleChoice(type)

    fun isMulti(type: Int): Boolean = isMultiChoice(type)

    fun isTrueOrFalse(type: Int): Boolean = isTrueFalse(type)

    fun isJudgment(type: Int): Boolean = isTrueFalse(type)

    fun isFillInBlank(type: Int): Boolean = isBlankFilling(type)

    /** The choice kinds that a replay's exercise answers with buttons: single, multiple, true or false. */
    fun isCategoryOne(type: Int): Boolean = isSingleChoice(type)

    fun isCategoryTwo(type: Int): Boolean = isMultiChoice(type)

    fun isCategoryThree(type: Int): Boolean = isTrueFalse(type)
}
