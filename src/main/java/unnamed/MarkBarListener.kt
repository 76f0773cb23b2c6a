/*
 * Handles the mark bar's four buttons, each of which first hides the bar. Key point and doubt
 * submit a sign to MarkViewModel immediately as types 1 and 2, with the page index, relative time
 * and bitmap read from the suppliers at click time. Self-defined opens a text input limited to 64
 * and submits type 3 when text is sent. Every click logs a course-live click event, and a
 * self-defined sign logs a second event only when its submission reports success.
 */
package unnamed

import android.graphics.Bitmap
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel

class MarkBarListener(
    private val middleBar: @JvmSuppressWildcards MiddleBar,
    private val episode: Episode,
    private val playPageInfoSupplier: PlayPageInfoSupplier,
    private val markViewModel: MarkViewModel,
    private val pageIndexSupplier: Supplier<Int>,
    private val relativeTimeSupplier: Supplier<Long>,
    private val bitmapSupplier: Supplier<Bitmap?>,
    private val fbActivity: FbActivity,
) : MiddleBar.Listener {

    override fun onSelfDefinedClick() {
        middleBar.hide()
        // The suppliers are read only inside the send callback, so the page, time and bitmap
        // reflect the moment the text is sent, not the moment of this click.
        InputDialog(fbActivity, fbActivity.dialogManager)
            .setLimitCount(64)
            .setSendConsumer { text ->
                submitSelfDefined(
                    markViewModel, pageIndexSupplier, relativeTimeSupplier, bitmapSupplier,
                    episode, playPageInfoSupplier, text,
                )
            }
            .show()
        // Logged right after the dialog is shown, before any text is sent, so it is recorded even
        // if nothing is submitted.
        CourseLiveLogger.logClick(episode, "fb_course_live_click", "sign.selfdefined", playPageInfoSupplier)
    }

    override fun onKeypointClick() {
        middleBar.hide()
        // sign type 1: key point
        markViewModel.submitSign(
            1, pageIndexSupplier.get(), relativeTimeSupplier.get(), bitmapSupplier.get()
        )
        CourseLiveLogger.logClick(episode, "fb_course_live_click", "sign.keypoint", playPageInfoSupplier)
    }

    override fun onSignClick() {
        // Unlike the other buttons this submits nothing and calls hideWithSign instead of hide.
        middleBar.hideWithSign()
        CourseLiveLogger.logClick(episode, "fb_course_live_click", "sign", playPageInfoSupplier)
    }

    override fun onDoubtClick() {
        middleBar.hide()
        // sign type 2: doubt
        markViewModel.submitSign(
            2, pageIndexSupplier.get(), relativeTimeSupplier.get(), bitmapSupplier.get()
        )
        CourseLiveLogger.logClick(episode, "fb_course_live_click", "sign.doubt", playPageInfoSupplier)
    }

    companion object {
        private fun submitSelfDefined(
            markViewModel: MarkViewModel,
            pageIndexSupplier: Supplier<Int>,
            relativeTimeSupplier: Supplier<Long>,
            bitmapSupplier: Supplier<Bitmap?>,
            episode: Episode,
            playPageInfoSupplier: PlayPageInfoSupplier,
            text: String?,
        ) {
            // sign type 3: self-defined text
            markViewModel.submitSelfDefinedSign(
                3, pageIndexSupplier.get(), relativeTimeSupplier.get(), bitmapSupplier.get(), text
            ) { success ->
                onSignResult(episode, playPageInfoSupplier, success)
            }
        }

        /**
         * A failed submission logs nothing.
         */
        private fun onSignResult(episode: Episode, playPageInfoSupplier: PlayPageInfoSupplier, success: Boolean) {
            if (success) {
                CourseLiveLogger.logClick(episode, "fb_course_live_click", "sign.selfdefined.success", playPageInfoSupplier)
            }
        }
    }
}
