/*
 * Shows a grid of answer cards, one per question. render defers setup to a later UI-thread turn,
 * where attachAdapter installs a responsive grid layout, a row-gap decoration and SectionAdapter,
 * then subscribes changeListener to the answer repository until the lifecycle owner is destroyed.
 * SectionAdapter takes its size from uiSheet.getAnswerCards(true) and binds each cell through
 * CardViewHolder, which reads that question's stored answer and styles the OptionButton for the
 * current mode. When an answer changes, the listener maps the question id to an index and
 * refreshes just that cell, and clicking a cell passes its index to toIndex.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager
import unnamed.AnswerListener
import unnamed.AnswerRepository
import unnamed.AnswerStatusUtils
import unnamed.DimenUtils
import unnamed.LayoutIds2
import unnamed.OptionButtonStyler
import unnamed.QuestionNavigator
import unnamed.Section
import unnamed.TextFormat

class AnswerCardSection constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val uiSheet: QuestionNavigator,
    private val answerModel: AnswerRepository,
    private val mode: AnswerCardMode,
    private val toIndex: (Int) -> Unit
) : Section {
    /**
     * Created once per section, so the same instance that is added to answerModel is the one
     * removed from it later.
     */
    private val changeListener = AnswerChangeListener()

    /**
     * Assigned only inside attachAdapter, just before changeListener is registered, so change
     * notifications never reach an uninitialised adapter.
     */
    private lateinit var adapter: SectionAdapter
    override fun render(rootLayer: ViewGroup) {
        val recyclerView = rootLayer as RecyclerView
        // rootLayer must be a RecyclerView, or the cast above throws ClassCastException; posting
        // runs the setup on a later UI-thread turn rather than inside render.
        recyclerView.post { attachAdapter(recyclerView) }
    }

    private fun attachAdapter(recyclerView: RecyclerView) {
        initLayoutManager(recyclerView)
        adapter = SectionAdapter(uiSheet, answerModel, mode, toIndex)
        recyclerView.adapter = adapter
        // Registration is paired with the lifecycle: when the owner reaches onDestroy the listener
        // is detached, so repository changes stop touching this adapter.
        answerModel.addListener(changeListener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                answerModel.removeListener(changeListener)
            }
        })
    }

    private fun initLayoutManager(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val manager = RespGridLayoutManager(
            context,
            DimenUtils.dpToPx(40),
            DimenUtils.dpToPx(30),
            TextFormat.itemSpacing(),
            TextFormat.itemSpacing()
        )
        recyclerView.layoutManager = manager
        // The loop walks backwards so removing one index does not shift the ones still to be
        // checked. It drops any GridSpacingDecoration left from an earlier setup, so gaps are not
        // added twice.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is GridSpacingDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        recyclerView.addItemDecoration(GridSpacingDecoration(manager))
    }

    /**
     * Adds a gap above each cell. Cells in the first row get 5dp and every later row gets 24dp;
     * the row is decided by comparing the adapter position with the manager's span count.
     */
    class GridSpacingDecoration(private val manager: RespGridLayoutManager) :
        RecyclerView.ItemDecoration() {

        private val rowGap = DimenUtils.dpToPx(24)
        private val firstRowGap = DimenUtils.dpToPx(5)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // items of the first row get the smaller gap
            val needTopSpacing = position < manager.spanCount
            // Using += keeps any offset the superclass set. Example: with spanCount 5, positions 0
            // to 4 get firstRowGap and position 5 gets rowGap. A view with no adapter position
            // (-1) also counts as first row.
            outRect.top += if (needTopSpacing) firstRowGap else rowGap
        }
    }

    /**
     * Refreshes only the cell of the changed question. The answer argument is ignored because bind
     * re-reads the repository.
     */
    inner class AnswerChangeListener : AnswerListener {
        override fun onAnswerChanged(id: String, answer: Answer) {
            adapter.notifyItemChanged(uiSheet.indexOfQuestion(id))
        }
    }

    /**
     * The inflated item layout's root must be a SingleOptionButton, since bind casts itemView to
     * it.
     */
    class CardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.dalvavia_exercise_answer_card_item, parent, false)
    ) {

        /**
         * The label comes from uiSheet.getAnswerStatus(index) plus one, and the state comes from
         * the stored answer. Each mode reads a different part of that answer.
         */
        fun bind(
            uiSheet: QuestionNavigator,
            answerModel: AnswerRepository,
            mode: AnswerCardMode,
            index: Int,
            toIndex: (Int) -> Unit
        ) {
            // The question's data must be a String, or this cast throws.
            val key: String = uiSheet.getQuestion(index).data as String   //答案存储以题目id为key
            val answer: UserAnswer? = answerModel.getUserAnswer(key)
            val button: OptionButton.SingleOptionButton =
                itemView as OptionButton.SingleOptionButton
            // Example: a status of 0 gives the label "1".
            val real = (uiSheet.getAnswerStatus(index) + 1).toString()
            when (mode) {
                AnswerCardMode.SOLUTION -> {
                    // status used when no answer is stored
                    val status = answer?.status ?: 10
                    // Correct maps to the correct state, and wrong and partly wrong share the
                    // incorrect state. Any other status, including the fallback, is shown as
                    // unselected solid.
                    val state = when {
                        AnswerStatusUtils.isCorrect(status) -> OptionButton.SolutionState.SOLUTION_STATE_CORRECT
                        AnswerStatusUtils.isWrong(status) ||
                        AnswerStatusUtils.isPartlyWrong(status) -> OptionButton.SolutionState.SOLUTION_STATE_INCORRECT
                        else -> OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID
                    }
                    button.bindSolution(real, state)
                    OptionButtonStyler.applySolutionStyle(button, state)
                }
                AnswerCardMode.QUESTION -> {
                    // A cell counts as answered only when an answer object exists and reports
                    // isDone(). A missing answer gives IDLE.
                    val hasAnswer = answer?.answer?.isDone() ?: false
                    val state = if (hasAnswer)
                        OptionButton.QuestionState.SELECT
                    else
                        OptionButton.QuestionState.IDLE

                    button.bindQuestion(real, state)
                    OptionButtonStyler.applySingleOptionStyle(button, state)
                }
                AnswerCardMode.VERIFY -> {
                    // Only a K12ImageAnswer with hasJudged set counts here. Any other answer type,
                    // or no answer, stays IDLE.
                    val answerSubmitted = (answer?.answer as? K12ImageAnswer)?.hasJudged ?: false
                    val state = if (answerSubmitted)
                        OptionButton.QuestionState.SELECT
                    else
                        OptionButton.QuestionState.IDLE

                    button.bindQuestion(real, state)
                    OptionButtonStyler.applySingleOptionStyle(button, state)
                }
            }

            // The listener is reset on every bind, so a recycled view jumps to the index it
            // currently shows.
            itemView.setOnClickListener {
                toIndex.invoke(index)
            }
        }
    }

    class SectionAdapter(
        private val uiSheet: QuestionNavigator,
        private val answerModel: AnswerRepository,
        private val mode: AnswerCardMode,
        private val toIndex: (Int) -> Unit
    ) : RecyclerView.Adapter<CardViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            return CardViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.bind(uiSheet, answerModel, mode, position, toIndex)
        }

        override fun getItemCount(): Int {
            // The count comes from the answer-card list, while bind looks questions up by the same
            // position in uiSheet, so the two lists must line up.
            val cardList = uiSheet.getAnswerCards(true)
            return cardList.size
        }
    }


}
