/*
 * Flattens a UniSolutions payload into an ordered list of Solution objects, following the answer
 * card tree. Along the way it attaches materials to each solution and nests sub-questions under
 * their parent. The interface also declares a suspending fetch of a single question by key.
 */
package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ChapterCardItem
import com.vallenix.android.business.question.data.report.QuestionCardItem
import com.vallenix.android.business.question.data.report.SubQuestionCardItem

interface QuestionSource {

    companion object {
        /**
         * Mutates the input: every solution's materials list is replaced, and parent solutions get
         * children appended.
         */
        fun buildSolutionList(uniSolutions: UniSolutions): List<Solution> {
            val allSolutions = mutableListOf<Solution>()
            val uniSolutionsSolutions = uniSolutions.solutions
            val allQuestionMap =
                uniSolutionsSolutions.associateBy { it.globalId }
            uniSolutionsSolutions.forEach {
                // Every solution gets a fresh empty list first, including those without material
                // indexes.
                it.materials = mutableListOf()
                // 是否有挂靠信息
                val materialIndexes = it.materialIndexes ?: return@forEach
                // 题目和材料建立关系
                materialIndexes.forEach { index ->
                    it.materials.add(uniSolutions.materials!![index])
                }
            }
            // The card is required, and a missing card throws.
            val card = uniSolutions.card!!
            // 根据节点解析子节点中的题目和大题
            card.children.forEach {
                // Only top-level chapter nodes (type 1) are walked, and their direct children are
                // the only question entries read.
                if (it.nodeType == 1) {
                    val card = it as ChapterCardItem
                    card.children.forEach { questionCardLike ->
                        if (6 == questionCardLike.nodeType) {
                            // 大题
                            questionCardLike as SubQuestionCardItem
                            // Type 6 is a composite question, resolved by its key, and any key
                            // missing from the map throws.
                            val subQuestion = allQuestionMap[questionCardLike.key]!!
                            questionCardLike.children.forEach {
                                val childQuestionKey = it.key
                                // The children list is created only when absent, so existing
                                // children are kept and new ones are appended after them.
                                if (subQuestion.children == null) {
                                    subQuestion.children = mutableListOf()
                                }
                                subQuestion.children!!.add(allQuestionMap[childQuestionKey]!!)
                            }
                            // Only the parent enters the result, and its sub-questions are reached
                            // through children; for example, a chapter holding one type-6 node
                            // with two children and one type-2 node yields two entries.
                            allSolutions += subQuestion
                        } else if (2 == questionCardLike.nodeType) {
                            // 小题
                            questionCardLike as QuestionCardItem
                            // Type 2 is a standalone question, and node types other than 2 and 6
                            // are ignored.
                            allSolutions += allQuestionMap[questionCardLike.key]!!
                        }
                    }
                }
            }
            return allSolutions
        }
    }

    suspend fun fetchQuestion(questionKey: String): Question
}
