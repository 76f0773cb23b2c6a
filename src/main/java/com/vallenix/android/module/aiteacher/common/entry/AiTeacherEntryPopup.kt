/*
 * Builds one floating row, a hint bubble to the left of an icon frame, and attaches it once to the
 * activity's content view at the bottom end corner. bind stores the entry, shows the hint only
 * when its text is non-empty, sets the tap action and then asks for the unread count.
 * fetchUnreadCount can be called again later to refresh the badge, and does nothing while no bound
 * entry has a teacher user id.
 */
package com.vallenix.android.module.aiteacher.common.entry

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.vallenix.android.module.aiteacher.common.databinding.AiteacherEntryHintPopupBinding
import com.vallenix.android.module.aiteacher.common.databinding.AiteacherEntryViewsBinding
import unnamed.IMHelper
import unnamed.ImCallback

/**
 * The AI teacher's entry floating at the bottom right of a page: the entry's hint, and its icon
 * with the unread count of the user's chat with the teacher. A tap runs the page's action.
 */
class AiTeacherEntryPopup(private val activity: Activity) {
    private val entryView = LinearLayout(activity).apply { gravity = Gravity.CENTER_VERTICAL }
    private val hint = AiteacherEntryHintPopupBinding.inflate(LayoutInflater.from(activity))
    /**
     * The also block first puts the hint at index 0 and then the new frame after it, so the hint
     * sits before the icon in the row.
     */
    private val views = AiteacherEntryViewsBinding.inflate(LayoutInflater.from(activity),
        FrameLayout(activity).also { entryView.addView(hint.root, 0); entryView.addView(it) })
    private var entry: AiTeacherEntry? = null

    fun bind(entry: AiTeacherEntry?, onClick: () -> Unit) {
        this.entry = entry
        // Only the first bind attaches the row; later binds reuse the same view and just update
        // its contents.
        if (entryView.parent == null) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.addView(entryView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        }
        val hintText = entry?.entryDisplayedHint
        hint.hintView.text = hintText
        hint.root.visibility = if (hintText.isNullOrEmpty()) View.GONE else View.VISIBLE
        entryView.setOnClickListener { onClick() }
        fetchUnreadCount()
    }

    fun fetchUnreadCount() {
        // With no entry, or an entry without a teacher user id, no request is made and the badge
        // keeps its last state.
        val userId = entry?.aiTeacherUserId ?: return
        IMHelper.conversationManager.fetchUserUnreadCount(userId, object : ImCallback<Int> {
            override fun onSuccess(data: Int) {
                views.unreadNum.text = data.toString()
                // The badge hides at zero: a count of 0 is GONE, while 3 shows "3".
                views.unreadNum.visibility = if (data > 0) View.VISIBLE else View.GONE
            }
        })
    }
}
