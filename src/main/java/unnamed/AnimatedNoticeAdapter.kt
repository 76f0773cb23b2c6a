/*
 * RecyclerView adapter that shows one page per animated file group. Each item plays the group's
 * animation from its URL and loads its static image with Glide. Views are created through
 * BindingViewHolder with the page item binding class, and the item count follows the list passed
 * in.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.ke.databinding.SystemLecturePopupNoticePageItemViewBinding
import com.vallenix.android.ke.system.data.UserNotice

class AnimatedNoticeAdapter(
    private val animatedFileGroups: List<UserNotice.AnimateFileGroup>
) : RecyclerView.Adapter<BindingViewHolder<SystemLecturePopupNoticePageItemViewBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLecturePopupNoticePageItemViewBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // position must lie within the list, which getItemCount ensures by returning its size.
        val animatedFileGroup = animatedFileGroups[position]
        binding.animateBg.apply {
            setAnimationFromUrl(animatedFileGroup.animatedFileUrl)
        }
        Glide.with(binding.root.context).load(animatedFileGroup.staticImageUrl).into(binding.animateStatic)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLecturePopupNoticePageItemViewBinding> {
        return BindingViewHolder(parent,SystemLecturePopupNoticePageItemViewBinding::class.java)
    }

    override fun getItemCount(): Int {
        return animatedFileGroups.size
    }
}
