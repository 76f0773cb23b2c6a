/*
 * Turns a question card plus the user's answers into a grid of numbered, colour-coded answer
 * buttons. render first maps each card item to an AnswerCardItem, then fills the RecyclerView.
 * Status is taken from the answer stat found under the item's key. On the first call, render
 * installs a grid layout manager and an AnswerCardAdapter. Later calls reuse that adapter and only
 * swap its data. AnswerCardAdapter.bind colours each button from its Status and reports clicks
 * back through render's callback as the item's index.
 */
package com.dalvavia.android.exercise.report.panel

import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.business.question.data.report.AnswerStat
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.QuestionCardItem
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelAnswerCardBinding
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelAnswerCardItemBinding
import unnamed.AnswerStatusUtils
import unnamed.BaseBindingAdapter
import unnamed.Colors
import unnamed.DimenUtils

object AnswerCardPanel {

    fun render(
        binding: DalvaviaExerciseReportPanelAnswerCardBinding,
        card: QuestionCard,
        userAnswers: Map<String, AnswerStat>,
        onItemClick: (index: Int) -> Unit
    ) {
        // Positions come from the mapped list, so the third item gets index 2 and the label 3.
        val items = card.toItemList(setOf(2)).mapIndexed { index, item ->
            // Any non-question item aborts rendering of the whole card
            if (item !is QuestionCardItem) return
            // An item with no stat under its key counts as not answered.
            val answerStat = userAnswers[item.key]
            // Any status that is neither right nor wrong also falls back to NOT_ANSWER, so every
            // item gets exactly one of the three states.
            AnswerCardItem(
                index = index,
                serialNumber = index + 1,
                status = when {
                    answerStat == null -> Status.NOT_ANSWER
                    AnswerStatusUtils.isRight(answerStat.status) -> Status.RIGHT
                    AnswerStatusUtils.isWrong(answerStat.status) -> Status.WRONG
                    else -> Status.NOT_ANSWER
                }
            )
        }
        val recyclerView = binding.recyclerView
        // The layout manager and adapter are set only while no adapter is attached, so repeated
        // renders keep the first click callback and only refresh the items.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = RespGridLayoutManager(
                recyclerView.context,
                DimenUtils.dp2px(36),
                DimenUtils.dp2px(20),
                DimenUtils.dp2px(17.5f),
                DimenUtils.dp2px(17.5f)
            )
            // The adapter hands over the whole item and only its index is passed on, matching the
            // position used to build the list.
            recyclerView.adapter = AnswerCardAdapter(onItemClick = {
                onItemClick(it.index)
            })
        }
        (recyclerView.adapter as? AnswerCardAdapter)?.setData(items)
    }

    data class AnswerCardItem(val index: Int, val serialNumber: Int, val status: Status)

    class AnswerCardAdapter(
        val onItemClick: (AnswerCardItem) -> Unit
    ) : BaseBindingAdapter<AnswerCardItem, DalvaviaExerciseReportPanelAnswerCardItemBinding>(
        DalvaviaExerciseReportPanelAnswerCardItemBinding::class.java
    ) {

        /**
         * Each cell shows the 1-based serial number. Answered cells, whether right or wrong, get
         * white text on their result colour. Unanswered cells get dark text on gray.
         */
        override fun bind(binding: DalvaviaExerciseReportPanelAnswerCardItemBinding, item: AnswerCardItem) {
            val view = binding.serial
            view.setText("${item.serialNumber}")
            view.setTextColor(ResourcesCompat.getColor(view.resources, if (item.status == Status.NOT_ANSWER) Colors.dalvavia_dark else Colors.dalvavia_white, null))
            view.setButtonColor(ResourcesCompat.getColor(view.resources, when (item.status) {
                Status.NOT_ANSWER -> Colors.dalvavia_page_gray
                Status.RIGHT -> Colors.dalvavia_right
                Status.WRONG -> Colors.dalvavia_wrong
            }, null))
            view.setOnClickListener { onItemClick(item) }
        }

    }

    enum class Status {
        NOT_ANSWER,
        RIGHT,
        WRONG
    }

}
