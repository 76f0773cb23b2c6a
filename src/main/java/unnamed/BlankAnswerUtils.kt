package unnamed

/** Checks over the texts of blank answers. */
object BlankAnswerUtils {
    /** Some blank holds text. */
    fun isAnswered(blanks: Array<String?>?): Boolean = blanks?.any { !it.isNullOrBlank() } == true

    /** Every blank holds text. */
    fun isDone(blanks: Array<String?>?): Boolean = !blanks.isNullOrEmpty() && blanks.all { !it.isNullOrBlank() }
}
