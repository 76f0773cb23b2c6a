package unnamed

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vallenix.android.business.pay.databinding.SalesLabelPreSelectTeacherStatViewBinding
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher

/**
 * Binds a single status row for teacher selection, showing either the assigned teacher's name or a
 * prompt, and routes item taps to the given label action.
 */
class PreSelectTeacherStatViewHolder(parent: ViewGroup) : BindingViewHolder<SalesLabelPreSelectTeacherStatViewBinding>(parent,
    SalesLabelPreSelectTeacherStatViewBinding::class.java) {
    
    fun bindTeacher(newTeacher: SelectTeacher?, teacher: SelectTeacher?, labelAction: LabelAction) {
        // An existing teacher takes priority over newTeacher. When both are null, the prompt text
        // is shown, the label is hidden and the button is shown.
        val selectedTeacher = teacher ?: newTeacher
        binding.statText.text = if (selectedTeacher != null) {
            "已分配 ${selectedTeacher.name}老师"
        } else {
            "根据所选班型为您精选老师"
        }

        binding.statLabel.isVisible = selectedTeacher != null
        binding.statBtn.isGone = selectedTeacher == null
        // Each bind replaces the previous click listener, so a recycled holder only calls the
        // latest labelAction.
        itemView.setOnClickListener {
            labelAction.onClick()
        }
    }
}
