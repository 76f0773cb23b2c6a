/*
 * Binds one row of a selectable wrong-question list: the question text with numbered
 * sub-questions, the creation time, and a checkbox. In edit mode, a tap toggles selection and
 * reports the change; otherwise it opens practice. A mode change slides the content 35dp sideways
 * to show or hide the checkbox, either animated or applied directly. The running animator is kept
 * in a field so a later bind can cancel it.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.business.question.data.Question
import com.dalvavia.android.exercise.databinding.DalvaviaCollectionWrongQuestionItemBinding

class WrongQuestionViewHolder(parent: ViewGroup) :
    BindingViewHolder<DalvaviaCollectionWrongQuestionItemBinding>(
        parent,
        DalvaviaCollectionWrongQuestionItemBinding::class.java
    ) {
    /**
     * Non-null only while a slide runs; the end callback clears it.
     */
    var animator: ObjectAnimator? = null

    fun buildDescription(question: Question): String {
        // Null or empty children give just the question's own content.
        if(question.children == null || question.children!!.isEmpty()){
            return question.content
        }
        var desc = question.content
        // The parent content comes first, and each sub-question is appended through
        // TextFormat.withIndex with its zero-based index.
        for ((index, subQuestion) in question.children!!.withIndex()){
            desc += TextFormat.withIndex(subQuestion.content, index)
        }
        return desc
    }

    fun bind(
        question: SelectableItem<QuestionData>,
        editMode: Boolean,
        animate: Boolean,
        onSelectChanged: () -> Unit,
        toPractice: () -> Unit
    ) {
        // The text is set under a line limit of 0, and a limit of 2 is applied 30 ms later from
        // the root's queue. That delayed call runs even if the holder is bound to another item in
        // the meantime.
        binding.questionContent.setMaxLine(0)
        binding.questionContent.setUbb(buildDescription(question.data.question))
        binding.root.postDelayed({
            binding.questionContent.setMaxLine(2)
        }, 30)

        binding.timeText.text = DateFormatUtils.format(question.data.createTime, "yyyy-MM-dd HH:mm")

        updateCheckbox(question.isSelected)

        // The row and the select area share one handler. editMode is captured when bind runs, so
        // switching modes takes effect only after the row is bound again.
        for (view in listOf(binding.root, binding.selectArea)) {
            view.setOnClickListener {
                if (editMode) {
                    // Selection is stored on the SelectableItem, so it survives recycling; the
                    // checkbox image is refreshed at once to match.
                    question.isSelected = !question.isSelected
                    updateCheckbox(question.isSelected)
                    onSelectChanged()
                } else {
                    toPractice()
                }
            }
        }

        // Move question to offset position or origin position
        val offset = DensityUtils.dpToPxFloat(35f)
        // For example, editMode true animates translationX from 0 to the offset (35dp), and
        // editMode false animates it from the offset back to 0.
        if (animate) {
            // Cancel the running animation
            animator?.cancel()
            // The checkbox is shown before an entering slide so it is visible while the slide
            // runs. When leaving edit mode, it is hidden only when the slide ends.
            if (editMode) {
                binding.checkbox.visibility = View.VISIBLE
            }
            animator = ObjectAnimator.ofFloat(
                binding.contentLayout, "translationX",
                if (editMode) 0f else offset,
                if (!editMode) 0f else offset
            )
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // This also runs after a cancel, so an interrupted exit slide still hides the
                    // checkbox.
                    if (!editMode) {
                        binding.checkbox.visibility = View.GONE
                    }
                    animator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator!!.start()
        } else {
            // Without animation, the final checkbox visibility and translation are applied at
            // once.
            binding.checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.contentLayout.translationX = if (!editMode) 0f else offset
        }
    }

    /**
     * Changes only the checkbox image; the caller owns the selection state.
     */
    fun updateCheckbox(selected: Boolean) {
        binding.checkbox.setImageResource(
            if (selected) {
                DrawableIds2.dalvavia_checkbox_checked
            } else {
                DrawableIds2.dalvavia_checkbox_normal
            }
        )
    }
}
