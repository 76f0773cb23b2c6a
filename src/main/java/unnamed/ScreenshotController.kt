/*
 * Shows an overlay over a player screenshot that lets the user mark it. Each showScreenshot call
 * inflates a new overlay into rootView. It wires three buttons that record a mark for the given
 * handity and handlePoint through markViewModel, then slides the panel in and logs show events.
 * Button taps also log click events.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.components.quickask.QuestionInfo
import com.vallenix.android.module.video.common.components.quickask.QuickAskUI
import com.vallenix.android.module.video.common.databinding.VideoHandleScreenShotBinding
import com.vallenix.android.module.video.common.utils.SlideManager

class ScreenshotController(private val rootView: ConstraintLayout, val baseActivity: BaseActivity, val episode: Episode, private val markViewModel: MarkViewModel, private val quickAskUI: QuickAskUI, private val playPageInfoSupplier: PlayPageInfoSupplier) {
    var slideManager: SlideManager? = null

    var questions: List<QuestionInfo>? = null

    fun showScreenshot(bitmap: Bitmap, handity: Int, handlePoint: Long, isKeyPoint: Boolean) {
        // With isKeyPoint set, the call is dropped while an overlay with this id is already in
        // rootView; otherwise another overlay is stacked on top.
        if(isKeyPoint && rootView.findViewById<View>(IdR.video_handle_screen_shot) != null) {
            return
        }
        val binding: VideoHandleScreenShotBinding = VideoHandleScreenShotBinding.inflate(LayoutInflater.from(rootView.context), rootView, true)

        // Replaced on every call, so root taps and the posted show act on the newest overlay's
        // manager.
        slideManager = SlideManager(binding.root, this@ScreenshotController.baseActivity)

        binding.root.setOnClickListener { view -> slideManager?.hideTopView() }
        binding.bitmapImage.setImageBitmap(bitmap)
        // Mark type 2 goes with the doubt event; type 1 below goes with the keypoint event.
        binding.questionImage.setOnClickListener { view ->
            markViewModel.addMark(2, handity, handlePoint, bitmap)
            this@ScreenshotController.logEvent("screenshot.sign.doubt", true)
        }
        binding.pointImage.setOnClickListener { view ->
            markViewModel.addMark(1, handity, handlePoint, bitmap)
            this@ScreenshotController.logEvent("screenshot.sign.keypoint", true)
        }

        // Opens a text dialog with setLimitCount(64), and saves the entered text as mark type 3,
        // ignoring the completion result. The click is logged when the dialog opens, not when text
        // is sent.
        binding.customLabel.setOnClickListener { view ->
            InputDialog(this@ScreenshotController.baseActivity, baseActivity.getDialogManager()).setLimitCount(64).setSendConsumer({ s ->
                markViewModel.addMarkWithText(3, handity, handlePoint, bitmap, s, { bool ->
                })
            }).show()
            this@ScreenshotController.logEvent("screenshot.sign.selfdefined", true)
        }
        // showView is deferred to a later turn of the UI thread's queue instead of running inside
        // this call.
        rootView.post(Runnable {
            slideManager?.showView(binding.handleScreenShot)
        })
        binding.let {
            onBindingReady(it, handity, handlePoint, bitmap)
        }
        logEvent("screenshot.guide")
        logEvent("screenshot.sign.doubt")
        logEvent("screenshot.sign.selfdefined")
    }

    /**
     * 埋点
     * @param str 埋点事件对应的str
     */
    private fun logEvent(str: String, isClick: Boolean = false) {
        // isClick chooses between the click and show event names; all other arguments pass through
        // unchanged.
        StatisticsLogger.report(episode, if(isClick) "fb_course_live_click" else "fb_course_live_show", str, playPageInfoSupplier)
    }

    /**
     * Does nothing here; it is called once per overlay after the listeners are set.
     */
    fun onBindingReady(binding: VideoHandleScreenShotBinding, handity: Int, handlePoint: Long, bitmap: Bitmap) {}
}
