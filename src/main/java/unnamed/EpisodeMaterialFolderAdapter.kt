/*
 * The adapter binds a fixed list of folders, one row per folder. A tap routes to the material
 * set's URL, built from kePrefix, lectureId and the folder's episodeSetId. It then stores the tap
 * time in ClickRecordStore under the lecture and set. Each bind compares the folder's
 * lastUpdateTime with that stored time to decide the dot.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureMaterialFoldItemBinding
import com.vallenix.android.ke.system.data.EpisodeMaterialsFolder

/**
 * The lecture's episode material folders (one per episode set); a tap opens the set's materials
 * (SystemLectureMaterialSetActivity). Like the supplement folders, a folder updated since its
 * last recorded tap shows the new-dot.
 */
class EpisodeMaterialFolderAdapter(
    private val kePrefix: String,
    private val lectureId: Long,
    private val materialFolders: List<EpisodeMaterialsFolder>
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureMaterialFoldItemBinding>>() {

    override fun getItemCount(): Int = materialFolders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SystemLectureMaterialFoldItemBinding> =
        BindingViewHolder(parent, SystemLectureMaterialFoldItemBinding::class.java)

    override fun onBindViewHolder(holder: BindingViewHolder<SystemLectureMaterialFoldItemBinding>, position: Int) {
        val folder = materialFolders[position]
        holder.binding.apply {
            title.text = folder.name
            desc.text = "共${folder.materialCount}项"
            icon.setImageResource(DrawableIds.system_lecture_supplement_material_ic)
            // The tap time is recorded before the dot is hidden. Any later bind then compares
            // against the new time and keeps the dot off until the folder is updated after this
            // tap.
            root.setOnClickListener {
                Router.getInstance().open(root.context, RouteRequest.Builder()
                    .url(String.format("/system/lecture/material/set/%s/%s/%s", kePrefix, lectureId, folder.episodeSetId))
                    .build())
                ClickRecordStore.setEpisodeMaterialFoldLastClick(lectureId, folder.episodeSetId, System.currentTimeMillis())
                redDot.isVisible = false
            }
            val lastClick = ClickRecordStore.getEpisodeMaterialFoldLastClick(lectureId, folder.episodeSetId)
            // A stored time of 0 is read as never tapped and shows no dot. For example, an update
            // time of 2000 against a stored tap at 1000 shows the dot, while the same update time
            // against 0 does not.
            if (folder.lastUpdateTime > lastClick && lastClick != 0L) {
                (redDot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The dot is given a fixed 40 by 24 dp size each time it is shown, in place of
                    // its layout's own size.
                    width = DimenUtils.dpToPx(40)
                    height = DimenUtils.dpToPx(24)
                }
                redDot.setImageResource(DrawableIds.system_lecture_detail_red_dot_new)
                redDot.isVisible = true
            } else {
                // The dot is hidden explicitly because holders are recycled and may still show a
                // dot from another folder.
                redDot.isVisible = false
            }
        }
    }
}
