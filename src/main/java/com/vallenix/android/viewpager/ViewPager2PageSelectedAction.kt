/*
 * Applied to each tracked view holder when a ViewPager2 page is selected, it moves that holder's
 * lifecycle to match the selection.
 */
package com.vallenix.android.viewpager

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import unnamed.LifecycleViewHolderHolder

internal class ViewPager2PageSelectedAction(
    private val position: Int,
    private val oldPosition: Int
) :
    Function1<Map.Entry<RecyclerView.ViewHolder, LifecycleViewHolderHolder>, Unit> {
    override fun invoke(it: Map.Entry<RecyclerView.ViewHolder, LifecycleViewHolderHolder>) {
        val holder = it.value
        // Moving from page 2 to page 3, the attached holder at 3 gets ON_RESUME, the holder at 2
        // gets ON_PAUSE, and the others are untouched.
        if (holder.viewHolder?.layoutPosition == position && holder.viewHolder?.itemView?.isAttachedToWindow == true) {
            holder.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else {
            if (oldPosition != position && holder.viewHolder?.layoutPosition == oldPosition) {
                holder.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }

}
