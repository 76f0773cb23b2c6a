/*
 * Shows the entries as pages of four in a RecyclerView. getItemCount rounds the page count up.
 * onBindViewHolder takes the page's slice, renders it with the total entry count and the click
 * callback, and logs an event for each entry id 3, 7, 11 or 12 every time the page is bound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.system.SystemLectureHomeAdapter
import com.vallenix.android.ke.system.home.PagerViewHolder

class SystemLecturePagerAdapter(
    private val entries: List<ExtraEntry>, private val event: NoticeClickListener?,
    clickCallback: SystemLectureHomeAdapter.EpisodeClickListener
) : RecyclerView.Adapter<PagerViewHolder>() {

    private val clickCallback = clickCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return PagerViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // For example, 9 entries give 9 / 4 = 2 full pages plus 1 for the remainder, so 3 pages.
        return if (CollectionUtils.isEmpty(entries)) 0 else entries.size / 4 + if (entries.size % 4 > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        val entries = ArrayList<ExtraEntry>()
        // With 9 entries, page 2 starts at index 8 and holds only one entry.
        var i = position * 4
        while (i < this.entries.size && entries.size < 4) {
            entries.add(this.entries[i])
            i++
        }
        holder.render(entries, this.entries.size, clickCallback)
        entries.forEach {
            when (it.getEntryId()) {
                3 -> event?.logEvent("syscourse.group")
                7 -> event?.logEvent("syscourse.sign")
                11 -> event?.logEvent("syscourse.rank")
                12 -> event?.logEvent("syscourse.file")
            }
        }
    }

    companion object {
    }
}
