/*
 * Abstract base for every answer kind, identified by an integer type code that subclasses pass to
 * the constructor. It layers default answered, correct and wrong checks on top of the abstract
 * isDone. It also holds one shared polymorphic JSON factory keyed on the "type" field, which maps
 * type codes to concrete subclasses. That factory is given a DefaultValueJsonAdapter around an
 * UnknownTypeAnswer, with a custom writer. AnswerJsonAdapter builds its delegate from getFactory,
 * so a concrete class is chosen only through its map entry here.
 */
package com.vallenix.android.business.question.data.answer

import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonWriter
import unnamed.JsonSerializer
import unnamed.JsonUtils
import unnamed.PolymorphicJsonAdapterFactory

@JsonClass(
    generateAdapter = true,
)
/**
 * type defaults to 0, the same value as UNKNOWN_TYPE. Concrete subclasses pass their own code; for
 * example, BlankRichTextAnswer passes 228.
 */
abstract class Answer(var type: Int = 0) : Cloneable, IJsonable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Answer = super.clone() as Answer

    open fun isAnswered(): Boolean = isDone()
    /**
     * Relies on equals. Data class subclasses compare their primary constructor properties; other
     * subclasses compare by identity unless they override equals.
     */
    open fun isCorrect(correctAnswer: Answer?): Boolean = this == correctAnswer
    /**
     * This is the plain negation of the default equality test. A subclass that overrides only
     * isCorrect still gets this equality check here.
     */
    open fun isWrong(correctAnswer: Answer?): Boolean = this != correctAnswer

    abstract fun isDone(): Boolean

    override fun writeJson(): String = JsonSerializer.serialize(this)

    @JsonClass(
        generateAdapter = true,
    )
    class UnknownTypeAnswer : Answer() {
        override fun isDone(): Boolean = false

        override fun writeJson(): String = JsonSerializer.serialize(this)
    }

    companion object {
        const val UNKNOWN_TYPE = 0

        const val CHOICE_TYPE = 201

        const val FILLING_COMMUTATIVE_BACKEND_TYPE = 215
        const val FILLING_COMMUTATIVE_TYPE = 214
        const val ENUM_TYPE = 213
        const val MATCH_TYPE = 501

        // 对称轴
        const val SORT_CHOICE_TYPE = 211
        const val SYMMETRY_LINE_CORRECT_TYPE = 211
        const val SYMMETRY_LINE_TYPE = 212

        // 填空
        const val RICH_TEXT_TYPE = 203
        const val BLANK_FILLING_TYPE = 202
        const val BLANK_FILLING_TYPE_SHENLUN = 210

        // 作文
        const val WRITING_TYPE = 204

        // 图片
        const val IMAGES_TYPE = 223
        const val SMARTPEN_TYPE = 222
        const val K12_IMAGE_TYPE = 1001

        const val MULTI_STAGE_OPTION_TYPE = 219

        // 考点
        const val EXAMINE_TYPE = 226

        const val KEY_WORD_INDEX_GROUP_TYPE = 221
        const val ANALYSIS_ARGUMENT_TYPE = 217
        const val PICK_ARGUMENT_TYPE = 216

        // 格式答案
        const val FORMATTED_WRITING_TYPE = 227

        // 填空富文本
        const val BLANK_RICH_TEXT_TYPE = 228

        const val ANSWER_SET_TYPE = 217

        const val WORDS_TYPE = 210

        const val STATUS_WRONG = -1
        const val STATUS_PARTIAL = 0
        const val STATUS_CORRECT = 1
        const val STATUS_NO_STANDARD_ANSWER = 5
        const val STATUS_ANSWERABLE_SUBJECT = 5
        const val STATUS_NO_ANSWER_SUBJECT = 6
        const val STATUS_WRONG_SUBJECT = 7
        const val STATUS_PARTIAL_SUBJECT = 8
        const val STATUS_CORRECT_SUBJECT = 9
        const val STATUS_NO_ANSWER = 10
        const val STATUS_CANNOT_ANSWER = 11

        // Later entries with the same type key replace earlier ones
        private val FACTORY = PolymorphicJsonAdapterFactory(
            "type",
            Answer::class.java,
            mapOf(
                EXAMINE_TYPE to ExamineAnswer::class.java,
                IMAGES_TYPE to ImagesAnswer::class.java,
                KEY_WORD_INDEX_GROUP_TYPE to GroupAnswer::class.java,
                MULTI_STAGE_OPTION_TYPE to StageAnswer::class.java,
                PICK_ARGUMENT_TYPE to ArgumentAnswer::class.java,
                ANALYSIS_ARGUMENT_TYPE to ArgumentAnswer::class.java,
                ANSWER_SET_TYPE to AnswerSet::class.java,
                FILLING_COMMUTATIVE_TYPE to FillingCommutativeAnswer::class.java,
                FILLING_COMMUTATIVE_BACKEND_TYPE to FillingCommutativeAnswer::class.java,
                ENUM_TYPE to EnumAnswer::class.java,
                SYMMETRY_LINE_TYPE to SymmetryLineAnswer::class.java,
                SYMMETRY_LINE_CORRECT_TYPE to SymmetryLineAnswer::class.java,
                CHOICE_TYPE to ChoiceAnswer::class.java,
                RICH_TEXT_TYPE to RichTextAnswer::class.java,
                BLANK_FILLING_TYPE to BlankFillingAnswer::class.java,
                BLANK_FILLING_TYPE_SHENLUN to BlankFillingShenlunAnswer::class.java,
                WRITING_TYPE to WritingAnswer::class.java,
                FORMATTED_WRITING_TYPE to FormattedWritingAnswer::class.java,
                SMARTPEN_TYPE to SmartpenAnswer::class.java,
                MATCH_TYPE to MatchAnswer::class.java,
                K12_IMAGE_TYPE to K12ImageAnswer::class.java,
                BLANK_RICH_TEXT_TYPE to BlankRichTextAnswer::class.java,
            ),
            DefaultValueJsonAdapter(UnknownTypeAnswer()) { writer: JsonWriter, value: UnknownTypeAnswer? ->
                if (value == null) {
                    // A null UnknownTypeAnswer is written as JSON null rather than as an object.
                    writer.nullValue()
                } else {
                    // Writes the JSON text produced by JsonUtils straight into the output as one
                    // raw value, bypassing this writer's own object encoding.
                    val sink = writer.valueSink()
                    sink.writeUtf8(JsonUtils.toJson(value))
                    // Moshi requires the value sink to be closed before any other writer call, so
                    // the enclosing document can continue.
                    sink.close()
                }
            }
        )

        /**
         * Exposes the single shared factory; AnswerJsonAdapter calls this to build its Answer
         * delegate.
         */
        fun getFactory() = FACTORY
    }
}
