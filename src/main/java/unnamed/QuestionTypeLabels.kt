package unnamed

/** The name of a question type, as the label above a question shows it. */
object QuestionTypeLabels {
    fun label(type: Int): String = when (type) {
        QuestionTypeChecks.SINGLE -> "单选题"
        QuestionTypeChecks.MULTI -> "多选题"
        QuestionTypeChecks.MULTI_INDEFINITE -> "不定项选择题"
        QuestionTypeChecks.SELECT -> "选择题"
        QuestionTypeChecks.TRUE_OR_FALSE -> "判断题"
        61 -> "填空题"
        else -> "解答题"
    }
}
