/*
 * RecyclerView adapter that lists episodes with title, time range, teacher avatar and teacher
 * name. It shows only the first rows until expanded. Tapping a row navigates to the episode and
 * reports a click event. The expanded flag is the only mutable state. toggleExpanded flips it and
 * rebinds the whole list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.SystemLectureHomeHeaderLiveListItemBinding
import kotlin.math.min

internal class SystemLectureHomeAdapter2(
    private val kePrefix: String,
    private val episodes: List<Episode>,
    private val systemLectureEvent: NoticeClickListener?
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureHomeHeaderLiveListItemBinding>>() {
    private val collapsedCount = 2
    private var expanded = false

    override fun onBindViewHolder(holder: BindingViewHolder<SystemLectureHomeHeaderLiveListItemBinding>, position: Int) {
        val episode = episodes[position]
        holder.binding.apply {
            EpisodeCommentBinder.loadTitleWithTag(kePrefix, episode, false, true, title)
            episodeTime.text = DateFormatter.formatRange(episode.startTime, episode.endTime)
            if (episode.teacher != null) {
                Glide.with(teacherAvatar.context)
                    .load(episode.teacher!!.getAvatarUrl(DimenUtils.dp(25), DimenUtils.dp(25)))
                    .apply(RequestOptions().circleCrop().placeholder(DrawableIds.user_avatar_default))
                    .into(teacherAvatar)
                teacherName.text = episode.teacher!!.name
            } else {
                // Views are recycled, so the pending load and the drawable must both be cleared.
                // Without this, a row with no teacher could keep the avatar and name from an
                // episode bound earlier.
                Glide.with(teacherAvatar.context).clear(teacherAvatar)
                teacherAvatar.setImageDrawable(null)
                teacherName.text = ""
            }
            root.setOnClickListener {
                EpisodeNavigator.navigate(root.context, kePrefix, episode.id, episode.bizType, episode.bizId)
                systemLectureEvent?.onClick("syscourse.newview")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SystemLectureHomeHeaderLiveListItemBinding> {
        return BindingViewHolder(parent, SystemLectureHomeHeaderLiveListItemBinding::class.java)
    }

    override fun getItemCount(): Int {
        // The collapsed count is capped by the list size. With 5 episodes it shows 2, with 1 it
        // shows 1, and when expanded it shows all.
        return if (expanded) episodes.size else min(collapsedCount, episodes.size)
    }

    fun toggleExpanded() {
        expanded = !expanded
        // Uses a full refresh because the item count can change by many rows at once.
        notifyDataSetChanged()
    }

    fun isExpanded(): Boolean = expanded
}
