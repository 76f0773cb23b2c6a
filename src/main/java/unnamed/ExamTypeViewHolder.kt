/*
 * Shows one target exam type as a selectable list item. The holder inflates its layout without
 * attaching it to the parent, and bind copies the name and the selected and enabled flags onto a
 * single text view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.business.ke.data.LectureCourse
import com.vallenix.android.ke.databinding.LectureHomeExamTypeItemBinding

class ExamTypeViewHolder(parent: ViewGroup) :
    SelectableViewHolder<LectureCourse.TargetExamType>(
        LectureHomeExamTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {

    /**
     * Binds to the already inflated root to reach its child views, because the binding created in
     * the constructor is not kept.
     */
    private var binding = LectureHomeExamTypeItemBinding.bind(itemView)


    override fun bind(selectable: SelectableEntry<LectureCourse.TargetExamType>) {
        binding.text.text = selectable.item.name
        binding.text.isSelected = selectable.isSelected
        binding.text.isEnabled = selectable.isEnabled
    }

}
