/*
 * Drives the lecture home list from a mutable list of `HomeItem`s. Each item's `type` selects a
 * holder in `onCreateViewHolder`, and `onBindViewHolder` casts `item.data` to the shape that
 * holder expects. The episode click listener and the optional event listener are passed down to
 * the holders. Notice cards can remove the first item through `removeItem`.
 */
package com.vallenix.android.ke.system

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Episode
import unnamed.ExtraEntry
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.ke.system.data.NoticeInfo
import com.vallenix.android.ke.system.data.SystemLecturePhase
import com.vallenix.android.ke.system.notice.NoticeCardViewHolder
import unnamed.HomeItem
import unnamed.NoticeClickListener
import unnamed.NotifyCardViewHolder
import unnamed.SystemLectureEpisodesHolder

class SystemLectureHomeAdapter constructor(
    private val kePrefix: String,
    private var homeItems: MutableList<HomeItem>,
    private val systemLectureEvent: NoticeClickListener?,
    private val clickAction: EpisodeClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EpisodeClickListener {
        fun onEpisodeClick(episodeId: Long)
    }

    /**
     * View types map to fixed holder classes. Any other type gets an empty plain View, so unknown
     * items render as nothing rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2000 -> SystemLectureHeadEntryHolder(
                parent,
                clickAction
            )
            2002 -> SystemLectureLastWatchHolder(
                parent,
                clickAction
            )
            1998 -> NoticeCardViewHolder(parent)
            1997 -> NotifyCardViewHolder(parent)
            2001 -> SystemLectureEpisodesHolder(parent)
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Out-of-range positions are ignored. After removal, the rows from that position onward are
     * told to rebind, since their indices have shifted.
     */
    private fun removeItem(position: Int) {
        if (position < homeItems.size) {
            homeItems.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, homeItems.size)
        }
    }

    /**
     * Only the reference is swapped, and only the row at `position` is notified to rebind.
     */
    fun replaceItems(newHomeItems: MutableList<HomeItem>, position: Int) {
        this.homeItems = newHomeItems
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = homeItems[position]
        // Both notice holders get a dismiss callback that removes the item at index 0, not this
        // holder's own position.
        if (holder is NotifyCardViewHolder) {
            holder.bind(item.data as NoticeInfo, systemLectureEvent) {
                removeItem(0)
            }
        } else if (holder is NoticeCardViewHolder) {
            holder.bindNotice(item.data as NoticeInfo, systemLectureEvent) {
                removeItem(0)
            }
        } else if (holder is SystemLectureEpisodesHolder) {
            // These casts are unchecked, so data that does not match the view type fails with a
            // `ClassCastException` at bind time.
            holder.bind(kePrefix, item.data as List<Episode>, systemLectureEvent)
        } else if (holder is SystemLectureLastWatchHolder) {
            holder.bindEpisode(kePrefix, item.data as Episode, systemLectureEvent)
        } else if (holder is SystemLectureHeadEntryHolder) {
            // Header data is a positional list: entries at index 0 (hard cast), overview at index
            // 1 and phase at index 2. The last two use safe casts and become null if missing in
            // type.
            val data = (item.data as List<Any?>)
            holder.bindEntries(
                data[0] as List<ExtraEntry>,
                data[1] as? LectureOverview,
                data[2] as? SystemLecturePhase,
                systemLectureEvent
            )
        }
    }

    override fun getItemCount(): Int {
        return homeItems.size
    }

    /**
     * The `type` stored in each item must match one of the numbers handled in
     * `onCreateViewHolder`.
     */
    override fun getItemViewType(position: Int): Int {
        return homeItems[position].type
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
