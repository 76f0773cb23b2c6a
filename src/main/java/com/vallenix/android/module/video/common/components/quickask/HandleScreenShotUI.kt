/*
 * Shows a screenshot overlay inside rootView with the captured bitmap and buttons that submit
 * doubt, key point or custom-text marks through MarkViewModel, then slides the panel in. It then
 * loads catalog questions for the page and progress. Whether that load succeeds or fails, it
 * renders a favorite toggle for the first question and, for eligible episodes, a quick-ask button
 * that passes the bitmap and loaded questions to QuickAskUI. Click handlers read slideManager and
 * questionInfoList when they run, and each show call reassigns slideManager. Show and click events
 * are logged through CourseLiveLogger.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.databinding.VideoHandleScreenShotBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import okhttp3.ResponseBody
import unnamed.CourseLiveLogger
import unnamed.InputDialog
import unnamed.PlayPageInfoSupplier
import unnamed.ServiceCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HandleScreenShotUI(
    private val rootView: ConstraintLayout,
    private val baseActivity: BaseActivity,
    private val episode: Episode,
    private val markViewModel: MarkViewModel,
    private val quickAskUI: QuickAskUI,
    private val playPageInfoSupplier: PlayPageInfoSupplier,
) {

    /**
     * Set only on a successful load and never cleared, so it is null until the first success, and
     * a later failed load renders with the list from an earlier overlay.
     */
    private var questionInfoList: List<QuestionInfo>? = null
    /**
     * Reassigned on every show, so handlers on an older overlay act on the newest overlay's
     * manager.
     */
    private var slideManager: SlideManager? = null

    @SuppressLint("InflateParams")
    fun show(bitmap: Bitmap, pageIndex: Int, progress: Long, onlyOncePerActivity: Boolean) {
        // When onlyOncePerActivity is set, an existing overlay with this id blocks a new one, so
        // repeated screenshots do not stack panels. Otherwise every call adds another overlay.
        if (onlyOncePerActivity && null != rootView.findViewById<View>(R.id.video_handle_screen_shot)) {
            return
        }

        // attachToRoot is true, so the inflated overlay is added to rootView here and needs no
        // separate addView.
        val binding = VideoHandleScreenShotBinding.inflate(LayoutInflater.from(rootView.context),
            rootView, true)

        // Must be assigned before the post and handlers below, because they read this field.
        slideManager = SlideManager(binding.root, baseActivity)
        //引导区域
        binding.root.setOnClickListener { this.dismissSlide(it) }
        binding.bitmap.setImageBitmap(bitmap)
        //提问
        binding.question.setOnClickListener { this.onDoubtClick(pageIndex, progress, bitmap, it) }
        // Key point and doubt differ only in the code passed to submitSign and the event they log.
        binding.point.setOnClickListener { this.onKeypointClick(pageIndex, progress, bitmap, it) }
        binding.custom.setOnClickListener {
            showSelfDefinedDialog(
            pageIndex,
            progress,
            bitmap,
            it
        )
        }

        // Posting defers the slide to a later main-thread message, after the overlay has been
        // added to rootView.
        rootView.post { slideToContent(binding) }

        // The favorite and ask buttons are only shown once responses arrive, so the overlay first
        // appears without them.
        loadQuestions(binding, pageIndex, progress, bitmap)

        // Show events are logged once for each overlay that is actually created, because the early
        // return above skips them.
        trackEvent("screenshot.guide")
        trackEvent("screenshot.sign.doubt")
        trackEvent("screenshot.sign.selfdefined")
    }

    private fun loadQuestions(
        binding: VideoHandleScreenShotBinding,
        pageIndex: Int,
        progress: Long,
        bitmap: Bitmap
    ) {
        val quickAskApi = ServiceCreator.create(QuickAskApi.rootUrl, QuickAskApi::class.java)
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because the handlers change views.
        quickAskApi.getCatalogQuestions(episode.id, pageIndex, progress, episode.bizId, episode.bizType).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuestionInfo>>() {
                override fun onSuccess(data: List<QuestionInfo>) {
                    questionInfoList = data

                    renderFavoriteButton(questionInfoList, binding)
                    renderQuickAskEntry(binding, pageIndex, progress, bitmap)
                }

                // Renders the same way as a success, using whatever questionInfoList already holds
                // from an earlier load.
                override fun onFailed(code: Int, error: Throwable?) {
                    renderFavoriteButton(questionInfoList, binding)
                    renderQuickAskEntry(binding, pageIndex, progress, bitmap)
                }
            })
    }

    /**
     * Uses only the first question. A null or empty list returns before any view is changed.
     */
    private fun renderFavoriteButton(list: List<QuestionInfo>?, binding: VideoHandleScreenShotBinding) {

        val singleInfo = list?.firstOrNull() ?: return

        binding.more.visibility = View.VISIBLE
        binding.favorite.visibility = View.VISIBLE
        binding.favoriteLabel.visibility = View.VISIBLE

        val questionCollectApi = ServiceCreator.create(QuestionCollectApi.rootUrl, QuestionCollectApi::class.java)

        binding.favorite.setImageResource(if (singleInfo.favourite) R.drawable.video_quick_ask_favorited else R.drawable.video_quick_ask_favorite)
        // singleInfo is captured and changed on success, so each click picks the request from the
        // current flag, not the one at render time.
        binding.favorite.setOnClickListener {
            (if (singleInfo.favourite) {
                questionCollectApi.getQuestionCollect(singleInfo.tikuPrefix, singleInfo.tikuQuestionId)
            } else {
                questionCollectApi.addQuestionCollect(singleInfo.tikuPrefix, singleInfo.tikuQuestionId)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<ResponseBody>() {
                    override fun onSuccess(data: ResponseBody) {
                        // The flag flips only after the server confirms, so a failed request
                        // leaves the flag and icon as they were. For example, favourite false
                        // sends addQuestionCollect, and on success the flag becomes true and the
                        // favorited icon is shown.
                        singleInfo.favourite = !singleInfo.favourite
                        binding.favorite.setImageResource(if (singleInfo.favourite) R.drawable.video_quick_ask_favorited else R.drawable.video_quick_ask_favorite)
                        ToastUtils.showShort(if (singleInfo.favourite) "收藏成功" else "已取消收藏")
                    }
                })

            // Logged when the user clicks, before the response comes back and whatever the
            // outcome.
            trackEvent("screenshot.guide.collect", true)
        }

        trackEvent("screenshot.guide.collect")
    }

    private fun renderQuickAskEntry(
        binding: VideoHandleScreenShotBinding,
        pageIndex: Int,
        progress: Long,
        bitmap: Bitmap
    ) {
        // Only episodes whose playStatus is 3 get the quick-ask entry. A missing kePrefix also
        // skips it.
        if (episode.playStatus != 3) {
            return
        }

        val kePrefix = episode.kePrefix ?: return


        ServiceCreator.create(QuickAskApi.keApiBaseUrl, QuickAskApi::class.java)
            .isUserPrimeLecture(kePrefix)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Boolean>(baseActivity) {
                override fun onSuccess(check: Boolean) {
                    // A false answer leaves the ask button and label as the layout set them.
                    if (!check) {
                        return
                    }

                    binding.more.visibility = View.VISIBLE
                    binding.ask.visibility = View.VISIBLE
                    binding.askLabel.visibility = View.VISIBLE

                    binding.ask.setOnClickListener {
                        // If slideManager is null, a click only logs the event.
                        slideManager?.let { manager ->
                            quickAskUI.show(
                                bitmap,
                                0,
                                progress,
                                questionInfoList,
                                binding.root,
                                manager
                            )
                        }

                        trackEvent("screenshot.guide.ask", true)
                    }
                    trackEvent("screenshot.guide.ask")
                }

                // A failure is ignored, so the entry simply never appears.
                override fun onFailed(code: Int, error: Throwable?) {
                }
            })
    }

    /**
     * isClick picks between the click and show event types, and the same eventName is used for
     * both.
     */
    private fun trackEvent(eventName: String, isClick: Boolean = false) {
        CourseLiveLogger.log(episode,
            if (isClick) "fb_course_live_click" else "fb_course_live_show", eventName, playPageInfoSupplier)
    }

    private fun showSelfDefinedDialog(
        pageIndex: Int, progress: Long,
        bitmap: Bitmap, v: View
    ) {
        // Input is limited to 250 characters, and sending submits a custom mark for this
        // screenshot.
        InputDialog(baseActivity, baseActivity.dialogManager)
            .setLimitCount(250)
            .setSendConsumer { s: String -> submitSelfDefined(pageIndex, progress, bitmap, s) }
            .show()
        // Logged when the dialog opens, so it is logged even if nothing is sent.
        trackEvent("screenshot.sign.selfdefined", true)
    }

    private fun onKeypointClick(
        pageIndex: Int, progress: Long,
        bitmap: Bitmap, v: View
    ) {
        markViewModel.submitSign(1, pageIndex, progress, bitmap)
        trackEvent("screenshot.sign.keypoint", true)
    }

    private fun onDoubtClick(
        pageIndex: Int, progress: Long,
        bitmap: Bitmap, v: View
    ) {
        markViewModel.submitSign(2, pageIndex, progress, bitmap)
        trackEvent("screenshot.sign.doubt", true)
    }

    private fun submitSelfDefined(pageIndex: Int, progress: Long, bitmap: Bitmap, content: String) {
        // The result callback ignores the outcome, so no success or failure is shown here.
        markViewModel.submitSelfDefinedSign(3, pageIndex, progress, bitmap, content) { succ: Boolean? -> }
    }

    /**
     * Handles taps on the overlay root, which hide the manager's top view.
     */
    private fun dismissSlide(v: View) {
        if (null != slideManager) {
            slideManager!!.hideTopView()
        }
    }

    private fun slideToContent(binding: VideoHandleScreenShotBinding) {
        if (null != slideManager) {
            slideManager!!.showView(binding.handleScreenShot)
        }
    }
}
