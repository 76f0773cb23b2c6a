/*
 * Lists supplement material folders for one lecture. Each row shows the folder title, its item
 * count and a "new" badge. Tapping a row opens the folder page through the router, records the tap
 * time and hides the badge. The badge state comes from comparing the folder's last update time
 * with the stored time of the last tap on that folder.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureMaterialFoldItemBinding
import com.vallenix.android.ke.system.data.SupplementMaterialFolder

class SupplementMaterialFoldAdapter(
    private val kePrefix: String,
    private val shortName: String?,
    private val lectureId: Long,
    private val materialFolders: List<SupplementMaterialFolder>
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureMaterialFoldItemBinding>>(){

    override fun getItemCount(): Int {
        return materialFolders.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureMaterialFoldItemBinding> {
        return BindingViewHolder(parent, SystemLectureMaterialFoldItemBinding::class.java)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureMaterialFoldItemBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val materialFold = materialFolders[position]
        binding.apply {
            title.text = materialFold.title
            // Shows the count in a fixed text template with the number in the middle, for example
            // 5 items.
            desc.text = "共${materialFold.itemCount}项"
            icon.setImageResource(DrawableIds.system_lecture_supplement_material_ic)

            root.setOnClickListener {
                // The path holds kePrefix and lectureId, while title, shortName and folder id
                // travel as parameters. shortName may be null.
                val req = RouteRequest.Builder()
                    .url(String.format("/supplement/material/%s/%s", kePrefix, lectureId))
                    .param("title", materialFold.title)
                    .param("shortName", shortName)
                    .param("materialFoldId", materialFold.id)
                    .build()
                Router.getInstance().open(binding.root.context, req)
                // The tap time is stored before the badge is hidden, so the next bind compares
                // against this time and keeps the badge off until the folder is updated again.
                ClickRecordStore.setSupplementMaterialFoldLastClick(lectureId, materialFold.id, System.currentTimeMillis())
                // The badge is hidden directly on the view because the adapter is not asked to
                // rebind the row.
                redDot.isVisible = false
            }
            val lastClick = ClickRecordStore.getSupplementMaterialFoldLastClick(lectureId, materialFold.id)
            // The badge shows only when the folder changed after a recorded tap. For example,
            // lastUpdateTime 2000 with lastClick 1500 shows it, while lastClick 0 hides it
            // regardless of the update time.
            if (materialFold.lastUpdateTime > lastClick && lastClick != 0L) {
                (redDot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = DimenUtils.dpToPx(40) 
                    height = DimenUtils.dpToPx(24)
                }
                redDot.setImageResource(DrawableIds.system_lecture_detail_red_dot_new)
                redDot.isVisible = true
            } else {
                // This else branch is needed because holders are recycled, and a reused row could
                // otherwise keep another folder's visible badge.
                redDot.isVisible = false
            }
        }
    }

}
