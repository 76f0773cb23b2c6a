/*
 * Binds a fixed list of entries into RecyclerView rows, each showing a title, an icon and an
 * optional red dot. A row click goes to the entry's own listener. For type 11 entries whose extra
 * is a RankBoardVO with a non-empty tip, the tip is shown as a hint. That hint is hidden again
 * once the row is clicked.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureHomeExtraEntryItemBinding
import com.vallenix.android.ke.system.SystemLectureHomeAdapter.EpisodeClickListener
import com.vallenix.android.ke.system.data.RankBoardVO

class SystemLectureHomeExtraEntryAdapter(
    private val entryList: List<ExtraEntry>,
    private val clickCallback: EpisodeClickListener
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureHomeExtraEntryItemBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureHomeExtraEntryItemBinding> {
        return BindingViewHolder<SystemLectureHomeExtraEntryItemBinding>(
            parent,
            SystemLectureHomeExtraEntryItemBinding::class.java
        )
    }


    private fun onEntryClick(
        entry: ExtraEntry,
        binding: SystemLectureHomeExtraEntryItemBinding,
        v: View
    ) {
        entry.clickListener.onClick(v)
        // Hides the hint on the bound views right after the click, so it stays hidden until the
        // row is bound again.
        if (entry.type == 11) {
            binding.hint.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureHomeExtraEntryItemBinding>,
        entryIndex: Int
    ) {
        val entry: ExtraEntry = this.entryList[entryIndex]
        val binding: SystemLectureHomeExtraEntryItemBinding = holder.binding
        binding.entryName.text = entry.title
        binding.redDot.visibility = if (entry.isShowRedDot) View.VISIBLE else View.GONE
        binding.entryIcon.setImageResource(entry.iconRes)
        // The listener captures this entry and binding, replacing the listener left by any earlier
        // bind of the recycled row.
        holder.itemView.setOnClickListener(View.OnClickListener { v: View ->
            this.onEntryClick(
                entry,
                binding,
                v
            )
        })
        // Rows are recycled, so the hint is reset to hidden before deciding whether this entry
        // shows it.
        binding.hint.visibility = View.GONE

        if (entry.type ==11) {
            if (entry.extra is RankBoardVO) {
                if ((entry.extra as RankBoardVO).tip.isNullOrEmpty().not()) {
                    binding.hint.text = (entry.extra as RankBoardVO).tip
                    binding.hint.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return this.entryList.size
    }
}
