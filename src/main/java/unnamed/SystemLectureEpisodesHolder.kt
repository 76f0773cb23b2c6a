package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.SystemLectureHomeHeaderLiveCardBinding

/**
 * The system lecture home's live card: the lecture's live episodes, two rows until the expand
 * button shows them all.
 */
class SystemLectureEpisodesHolder(parent: ViewGroup) :
    BindingViewHolder<SystemLectureHomeHeaderLiveCardBinding>(parent, SystemLectureHomeHeaderLiveCardBinding::class.java) {

    fun bind(kePrefix: String, episodes: List<Episode>, systemLectureEvent: NoticeClickListener?) {
        val adapter = SystemLectureHomeAdapter2(kePrefix, episodes, systemLectureEvent)
        binding.liveList.adapter = adapter
        binding.expandBtn.visibility = if (episodes.size > 2) View.VISIBLE else View.GONE
        binding.expandBtn.isSelected = false
        binding.expandBtn.setOnClickListener {
            adapter.toggleExpanded()
            it.isSelected = adapter.isExpanded()
        }
    }
}
