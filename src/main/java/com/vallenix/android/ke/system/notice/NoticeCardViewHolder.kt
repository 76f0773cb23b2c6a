/*
 * Binds one drop-down notice card in a list: its text, its background image and an animation
 * played once from the first animation group. A static image for that group is loaded when the
 * animation starts. Tapping the card opens the notice's jump URL, marks the notice read and
 * reports a click. Tapping the close icon runs the caller's delete callback and then closes the
 * notice on the server. bindNotice may run repeatedly on a reused holder, so it replaces listeners
 * each time rather than adding to them.
 */
package com.vallenix.android.ke.system.notice

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.ke.databinding.SystemLectureHomeHeadDropDownNotifyCardBinding
import com.vallenix.android.ke.system.data.NoticeInfo
import unnamed.ActivityUtils
import unnamed.BindingViewHolder
import unnamed.NoticeClickListener
import unnamed.RouteRequest
import unnamed.Router

class NoticeCardViewHolder(parent: ViewGroup) :
    BindingViewHolder<SystemLectureHomeHeadDropDownNotifyCardBinding>(parent, SystemLectureHomeHeadDropDownNotifyCardBinding::class.java) {

    /**
     * If popupNotice is null, nothing happens: no navigation, no read mark and no click event. The
     * markRead request is fire-and-forget.
     */
    private fun onPopupClicked(noticeInfo: NoticeInfo, hw: NoticeClickListener?, view: View) {
        noticeInfo.popupNotice?.let {
            Router.getInstance().open(binding.root.context, RouteRequest.Builder().url(it.jumpUrl).build())
            NoticeApi.createApi().markRead(it.id).subscribe()
            hw?.onClick("syscourse.normal.notice")
        }
    }

    /**
     * The caller's callback runs first, even when popupNotice is null. The server close is sent
     * only when a notice is present.
     */
    private fun onDeleteClicked(deleteCallback: () -> Unit, noticeInfo: NoticeInfo, view: View) {
        deleteCallback()
        noticeInfo.popupNotice?.let {
            NoticeApi.createApi().closeNotice(it.id).subscribe()
        }
    }

    fun bindNotice(noticeInfo: NoticeInfo, hw: NoticeClickListener?, deleteCallback: () -> Unit) {
        binding.contentText.text = noticeInfo.popupNotice?.getDropDownNotice()?.text
        Glide.with(binding.root.context).load(noticeInfo.popupNotice?.getDropDownNotice()?.backgroundImageUrl).into(binding.background)
        // Only the first animation group is used, so a non-null group list must hold at least one
        // entry.
        val url = noticeInfo.popupNotice?.getDropDownNotice()?.animatedFileGroups?.get(0)?.animatedFileUrl
        binding.animateView.setAnimationFromUrl(url)
        binding.animateView.repeatCount = 1
        // Clearing old listeners stops a reused holder from loading the previous notice's static
        // image when the new animation starts.
        binding.animateView.removeAllAnimatorListeners()
        binding.animateView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The static image is only loaded while the card's context is still alive, because
                // Glide rejects a destroyed activity.
                if (ActivityUtils.isAlive(binding.root.context)) {
                    val staticImageUrl = noticeInfo.popupNotice?.getDropDownNotice()?.animatedFileGroups?.get(0)?.staticImageUrl
                    Glide.with(binding.root.context).load(staticImageUrl).into(binding.staticImage)
                }
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator){
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.animateView.playAnimation()
        // Both click listeners are replaced on every bind, so each captures the notice bound most
        // recently.
        binding.root.setOnClickListener{ onPopupClicked(noticeInfo, hw, it) }
        binding.closeIcon.setOnClickListener { onDeleteClicked(deleteCallback, noticeInfo, it) }
        // A show is reported on every bind, including rebinds of the same notice.
        hw?.onShow("syscourse.normal.notice")
    }
}
