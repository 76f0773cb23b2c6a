/*
 * Shows a header bar with a title, a number out of the navigator's question count and, in solution
 * mode, an icon for whether the user's answer was right. attach must run first because it inflates
 * the binding that refresh reads; setPosition and update both redraw through refresh. The number
 * shown is one more than getAnswerStatus for the current position, and pages that are not
 * questions hide the whole index group.
 */
package com.dalvavia.android.exercise.common.component

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.databinding.DalvaviaQuestionIndexViewBinding
import unnamed.AnswerRepository
import unnamed.AnswerStatusUtils
import unnamed.DrawableIds2
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionNavigator
import unnamed.QuestionSource
import unnamed.UiComponent

open class SolutionIndexUI(
  val lifecycleOwner: LifecycleOwner,
  val uiSheet: QuestionNavigator,
  val title: String,
  var mode: Mode,
  val questionModel: QuestionSource?,
  val answerModel: AnswerRepository?
) : UiComponent {
  enum class Mode {
    QUESTION, SOLUTION
  }

  @JvmField
  var position = 0
  /**
   * Set only by attach; calling refresh, setPosition or update before attach throws because this
   * lateinit is unset.
   */
  lateinit var binding: DalvaviaQuestionIndexViewBinding

  override fun attach(parent: ViewGroup) {
    binding = DalvaviaQuestionIndexViewBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    binding.questionIndexBarTitle.text = title
    refresh()
  }

  open fun setPosition(position: Int) {
    this.position = position
    refresh()
  }

  @SuppressLint("SetTextI18n")
  fun refresh() {
    binding.questionIndexBarTitle.text = title
    val pg = uiSheet.getQuestion(position)
    // Non-question pages return early, without touching the total, index or icon views.
    if (pg.type != UiCardType.QUESTION) {
      binding.questionIndexBarIndexGroup.visibility = View.INVISIBLE
      return
    } else {
      binding.questionIndexBarIndexGroup.visibility = View.VISIBLE
    }
    binding.questionIndexBarTotal.text = "/${uiSheet.questionCount}"
    binding.questionIndexBarIndex.text = (uiSheet.getAnswerStatus(position) + 1).toString()
    if (mode == Mode.QUESTION) {
      binding.questionIndexBarIcon.visibility = View.INVISIBLE
    } else {
      // Solution mode needs answerModel and a pg.data that is the question id string; the cast or
      // !! throws otherwise.
      val questionId = (pg.data as String)
      val answer = answerModel!!.getUserAnswer(questionId)
      // Status used when no answer was recorded.
      val status = answer?.status ?: 10
      // Partly correct answers share the incorrect icon, and any status that none of these checks
      // accept hides the icon.
      if (AnswerStatusUtils.isIncorrect(status) || AnswerStatusUtils.isPartiallyCorrect(status)) {
        binding.questionIndexBarIcon.setImageResource(DrawableIds2.dalvavia_question_index_incorrect)
        binding.questionIndexBarIcon.visibility = View.VISIBLE
      } else if (AnswerStatusUtils.isCorrect(status)) {
        binding.questionIndexBarIcon.setImageResource(DrawableIds2.dalvavia_question_index_correct)
        binding.questionIndexBarIcon.visibility = View.VISIBLE
      } else {
        binding.questionIndexBarIcon.visibility = View.INVISIBLE
      }
    }
  }

  fun update() {
    refresh()
  }
}
