/*
 * Shows a user notice as a popup dialog with a background image, a pager of animated file groups
 * and a dot indicator. The pager auto-advances when there is more than one group. The check button
 * opens the notice's jump URL, marks the notice read and reports a click. Dismissing the dialog
 * closes the notice on the server. The auto-advance timer belongs to AutoScrollAttachListener: it
 * starts when the pager attaches to a window and is disposed when the pager detaches.
 */
package com.vallenix.android.ke.system.notice

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.ke.databinding.SystemLectureHomePopNoticeDialogBinding
import com.vallenix.android.ke.system.data.UserNotice
import com.vallenix.android.viewbinding.ViewBinding
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AnimatedNoticeAdapter
import unnamed.CollectionUtils2
import io.reactivex.disposables.Disposable
import unnamed.NoticeClickListener
import io.reactivex.Observable
import unnamed.RouteRequest
import unnamed.Router

class PopUpNoticeDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    val popupoNotice: UserNotice,
    val systemLectureEvent: NoticeClickListener?)
    :PopDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: SystemLectureHomePopNoticeDialogBinding

    /**
     * This nested class reaches the dialog's private binding directly.
     */
    class AutoScrollAttachListener(private val list: List<UserNotice.AnimateFileGroup>,
                                   private val dialog: PopUpNoticeDialog
    ) : View.OnAttachStateChangeListener {

        var disposable: Disposable? = null

        /**
         * For 3 groups, take(2) emits ticks at 1s and 2s, moving the pager from page 0 to 1 and
         * then to 2, after which the stream completes without wrapping back. Each attach replaces
         * the stored disposable with a new timer.
         */
        override fun onViewAttachedToWindow(v: View) {
            // Advance one page per second until the last page is shown
            disposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS).take((list.size - 1).toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // If the user has already swiped to the last page, a tick leaves the page
                    // where it is.
                    if (dialog.binding.viewPager.currentItem + 1 < list.size) {
                        dialog.binding.viewPager.currentItem = dialog.binding.viewPager.currentItem + 1
                    }
                }
        }

        /**
         * Detaching stops any remaining ticks. A later attach starts a new timer that advances
         * from whatever page is current.
         */
        override fun onViewDetachedFromWindow(v: View) {
            if (disposable != null && disposable?.isDisposed == false) {
                disposable?.dispose()
            }
        }

    }

    /**
     * Tapping the check button navigates without dismissing the dialog.
     */
    private fun onNoticeClicked(view: View) {
        Router.getInstance().open(binding.root.context, RouteRequest.Builder().url(popupoNotice.jumpUrl).build())
        NoticeApi.createApi().markRead(popupoNotice.id).subscribe()
        systemLectureEvent?.onClick("syscourse.win.notice")
    }

    fun autoScrollViewPager(list: List<UserNotice.AnimateFileGroup>) {
        binding.viewPager.addOnAttachStateChangeListener(AutoScrollAttachListener(list, this))
    }

    /**
     * closeNotice is sent every time dismiss runs, after the superclass has finished its own
     * dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        NoticeApi.createApi().closeNotice(popupoNotice.id).subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val dropDownNotice = popupoNotice.getDropDownNotice()
        var animatedFileGroups: List<UserNotice.AnimateFileGroup>? = null
        // If there is no drop-down notice or it has no groups, the pager gets no adapter and no
        // auto-scroll is set up. The background image and the check button are still wired.
        if (CollectionUtils2.isNotNull(dropDownNotice) && CollectionUtils2.isNotEmpty(dropDownNotice?.animatedFileGroups)) {
            animatedFileGroups = dropDownNotice!!.animatedFileGroups
            binding.viewPager.adapter = AnimatedNoticeAdapter(animatedFileGroups)
            binding.dotsIndicator.visibility = if (animatedFileGroups.size > 1) View.VISIBLE else View.GONE
            binding.dotsIndicator.setStyle(Color.parseColor("#D1D3DD"), Color.parseColor("#D1D3DD"))
            binding.dotsIndicator.attachViewPager(binding.viewPager)
            // A single group gets neither auto-scroll nor dots, which also avoids a take(0) timer
            // that would never tick.
            if (animatedFileGroups.size > 1) {
                autoScrollViewPager(animatedFileGroups)
            }
        }

        // This load runs even when dropDownNotice is null, in which case it passes a null URL to
        // Glide.
        Glide.with(binding.root.context).load(dropDownNotice?.backgroundImageUrl).into(binding.topBg)
        binding.check.setOnClickListener(::onNoticeClicked)
        // A show is reported each time onCreate runs.
        systemLectureEvent?.onShow("syscourse.win.notice")
    }
}
