/*
 * Binds a small notice card whose text, background image and icon come from the notice's popup
 * banner, with Glide loading both images. Tapping the card opens the popup's jump URL through
 * Router, marks the notice read on the server and reports a click. Tapping the close icon runs
 * deleteCallback first and then asks the server to close the notice. Each bind also reports a show
 * event under the same event name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.ke.databinding.SystemLectureHomeHeadSmallNotifyCardBinding
import com.vallenix.android.ke.system.data.NoticeInfo
import com.vallenix.android.ke.system.notice.NoticeApi

/**
 * 普通通知
 *
 */
class NotifyCardViewHolder(parent: ViewGroup) : BindingViewHolder<SystemLectureHomeHeadSmallNotifyCardBinding>(
        parent, SystemLectureHomeHeadSmallNotifyCardBinding::class.java) {

    fun bind(noticeInfo: NoticeInfo, noticeClickListener: NoticeClickListener?, deleteCallback: () -> Unit) {
        binding.contentText.text = noticeInfo.popupNotice?.getBannerNotice()?.text
        binding.contentText.isSelected = true

        binding.root.context.let {
            Glide.with(it)
                .load(noticeInfo.popupNotice?.getBannerNotice()?.backgroundImageUrl)
                .into(binding.background)
            Glide.with(it)
                .load(noticeInfo.popupNotice?.getBannerNotice()?.iconUrl)
                .into(binding.icon)
        }

        binding.root.setOnClickListener { onNoticeClick(noticeInfo, this, noticeClickListener, it) }

        binding.closeIcon.setOnClickListener { onDeleteClick(deleteCallback, noticeInfo, it) }

        noticeClickListener?.onShow("syscourse.normal.notice")
    }

    companion object {
        private fun onNoticeClick(noticeInfo: NoticeInfo, holder: NotifyCardViewHolder,
                                  noticeClickListener: NoticeClickListener?, view: View) {
            // With no popupNotice, nothing opens and nothing is marked read, but the click is
            // still reported to the listener.
            noticeInfo.popupNotice?.let { popup ->
                Router.getInstance().open(holder.binding.root.context,
                        RouteRequest.Builder()
                                .url(popup.jumpUrl)
                                .build())
                // subscribe() without handlers starts the request and does not handle its result.
                NoticeApi.createApi().markRead(popup.id).subscribe()
            }
            noticeClickListener?.onClick("syscourse.normal.notice")
        }

        private fun onDeleteClick(deleteCallback: () -> Unit, noticeInfo: NoticeInfo, view: View) {
            deleteCallback.invoke()
            noticeInfo.popupNotice?.let { popup ->
                NoticeApi.createApi().closeNotice(popup.id).subscribe()
            }
        }
    }
}
