/*
 * RecyclerView adapter listing a lecture's extra episode sets, each row showing the title, the
 * episode count with the brief, and a badge chosen from the last click time stored in
 * ClickRecordStore. Clicking a row routes to that set's episode list, records the click time for
 * both the set and the lecture, and hides the badge at once. The next bind then reads the stored
 * time to pick the badge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.ke.databinding.SystemLectureExtraEpisodeSetListItemBinding

class EpisodeSetAdapter(
    private val kePrefix: String,
    private val lectureId: Long,
    private val items: List<EpisodeSet>
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureExtraEpisodeSetListItemBinding>>() {
    private fun onEpisodeSetClick(
        binding: SystemLectureExtraEpisodeSetListItemBinding,
        episodeSet: EpisodeSet,
        v: View
    ) {
        // With kePrefix "ke" and lectureId 42, the path is /ke/lecture/42/extra_episode/list, and
        // the set travels as the episodeSet extra.
        val routeRequest = RouteRequest.Builder()
            .path(
                String.format(
                    "/%s/lecture/%s/extra_episode/list", this.kePrefix,
                    this.lectureId
                )
            )
            .extra("episodeSet", episodeSet)
            .build()
        Router.getInstance().route(binding.root.context, routeRequest)
        // The saved click time becomes non-zero, so later binds skip the new badge and show the
        // small dot only if episodes are added after it.
        ClickRecordStore.setSystemExtraEpisodeSetLastClick(
            this.lectureId,
            episodeSet.id,
            System.currentTimeMillis()
        )
        ClickRecordStore.setSystemLastClickExtraLecture(
            this.lectureId as Long, System.currentTimeMillis()
        )
        // Hides the badge right away, without waiting for a rebind.
        binding.redDot.setVisibility(View.GONE)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureExtraEpisodeSetListItemBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val episodeSet = items[position]
        binding.title.setText(episodeSet.title)
        binding.subtitle.setText(
            String.format(
                "%s课时 · %s",
                episodeSet.episodeCount, episodeSet.brief
            )
        )
        // The listener is set again on every bind, so a recycled row opens the set now at its
        // position.
        binding.root.setOnClickListener(View.OnClickListener { v ->
            this@EpisodeSetAdapter.onEpisodeSetClick(
                binding, episodeSet, v
            )
        })
        // Zero means this set was never clicked, and then it shows the "new" badge.
        val lastClick =
            ClickRecordStore.getSystemExtraEpisodeSetLastClick(
                this.lectureId,
                episodeSet.id
            )
        // A set never clicked gives the 40x24 dp "new" badge; a last click at or after the latest
        // added episode hides the marker.
        if (episodeSet.createdTime > lastClick && lastClick == 0L) {
            (binding.redDot.getLayoutParams() as ConstraintLayout.LayoutParams).width =
                DimenUtils.dpToPx(
                    40
                )
            (binding.redDot.getLayoutParams() as ConstraintLayout.LayoutParams).height =
                DimenUtils.dpToPx(
                    24
                )
            // Each visible branch sets both size and image, because a recycled row may still hold
            // the other badge's size.
            binding.redDot.setImageResource(DrawableIds.system_lecture_detail_red_dot_new)
            binding.redDot.setVisibility(View.VISIBLE)
        } else if (episodeSet.lastAddEpisodeTime <= lastClick || lastClick == 0L) {
            // Example: lastClick 1000 with lastAddEpisodeTime 800 ends here; lastClick 0 with
            // createdTime 0 also ends here.
            binding.redDot.setVisibility(View.GONE)
        } else {
            (binding.redDot.getLayoutParams() as ConstraintLayout.LayoutParams).width =
                DimenUtils.dpToPx(
                    10
                )
            (binding.redDot.getLayoutParams() as ConstraintLayout.LayoutParams).height =
                DimenUtils.dpToPx(
                    10
                )
            // Example: lastClick 1000 with lastAddEpisodeTime 1500 shows the 10x10 dp dot for
            // episodes added since.
            binding.redDot.setImageResource(DrawableIds.my_lecture_detail_red_dot)
            binding.redDot.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureExtraEpisodeSetListItemBinding> {
        return BindingViewHolder(
            parent,
            SystemLectureExtraEpisodeSetListItemBinding::class.java
        )
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
