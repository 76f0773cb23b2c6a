/*
 * Lists lecture summaries for selection. Each row shows the summary's short name and its start–end
 * date range, and the row whose lectureId equals currentLectureId is marked as selected. A tap
 * passes that row's summary to selectListener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureSelectDialogListItemBinding
import com.vallenix.android.ke.system.data.UserSystemLectureSummary

class SystemLectureSelectAdapter(private val currentLectureId: Long, private val systemLectures: List<UserSystemLectureSummary>, private val selectListener: Consumer<UserSystemLectureSummary>) : RecyclerView.Adapter<BindingViewHolder<SystemLectureSelectDialogListItemBinding>>() {

    /**
     * Every row uses the same item binding, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, SystemLectureSelectDialogListItemBinding::class.java)

    override fun getItemCount() = systemLectures.size

    override fun onBindViewHolder(holder: BindingViewHolder<SystemLectureSelectDialogListItemBinding>, position: Int) {
        val binding = holder.binding
        val lectureSummary = systemLectures[position]
        binding.title.text = lectureSummary.shortName
        binding.date.text = "${DateFormatUtils.formatDate(lectureSummary.startTime)} - ${DateFormatUtils.formatDate(lectureSummary.endTime)}"
        // Set on every bind, so a recycled row that was selected before is cleared when it shows a
        // different lecture.
        binding.root.isSelected = currentLectureId == lectureSummary.lectureId

        binding.root.setOnClickListener { onItemClick(lectureSummary, it) }
    }

    private fun onItemClick(lectureSummary: UserSystemLectureSummary, view: View) {
        selectListener.accept(lectureSummary)
    }
}
