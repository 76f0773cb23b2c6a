/*
 * Asks the user to confirm deleting a lecture, then sends the delete request and passes the
 * server's Boolean answer to the caller's consumer. showDeleteConfirm builds and shows a
 * two-button dialog, and only the positive button reaches realDeleteLecture, which subscribes to
 * the delete call with the activity as lifecycle owner. Showing, confirming and cancelling are
 * each logged under the same marker name with the lecture id and title.
 */
package com.vallenix.android.ke.my.delete

import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AppLogger
import unnamed.BitmapConsumer
import unnamed.LectureApiProvider
import androidx.lifecycle.LifecycleOwner

object DeleteLectureUtil {
    fun showDeleteConfirm(
        fbActivity: FbActivity,
        kePrefix: String,
        lecture: Lecture,
        resultConsumer: BitmapConsumer<Boolean>
    ) {
        // The map is captured by both click callbacks and the show log, so all three events carry
        // the same lecture fields.
        val extras = hashMapOf(
            "lecture_id" to "${lecture.id}",
            "lecture_title" to "${lecture.title}"
        )
        ConfirmDialog.Builder(fbActivity).setDialogManager(fbActivity.dialogManager)
            .setMessage(
                "你在进行删除当前课程【%s】的操作，确认后将永久删除且无法恢复，请谨慎操作。".format(
                    lecture.title
                )
            )
            .setPositiveText("确认")
            .setNegativeText("取消")
            .setListener(object : ConfirmDialog.Listener {
                override fun onPositiveClick() {
                    realDeleteLecture(fbActivity, kePrefix, lecture, resultConsumer)
                    // The confirm event is logged just after the request is started, not after it
                    // completes.
                    AppLogger.logger.debug(ExternalMarker.create("delete_lecture", extras), "delete_lecture_confirm")
                }

                override fun onNegativeClick() {
                    AppLogger.logger.debug(ExternalMarker.create("delete_lecture", extras), "delete_lecture_cancel")
                }
            })
            .build()
            .show()

        // This runs right after show() returns, before the user has picked a button.
        AppLogger.logger.debug(ExternalMarker.create("delete_lecture", extras), "show_delete_lecture_confirm_dialog")
    }

    private fun realDeleteLecture(
        lifecycleOwner: LifecycleOwner,
        kePrefix: String,
        lecture: Lecture,
        resultConsumer: BitmapConsumer<Boolean>,
    ) {
        LectureApiProvider.getApi().deleteLecture(kePrefix, lecture.id).subscribe(object : BaseRspObserver<Boolean>(lifecycleOwner) {
            override fun onResult(data: Boolean) {
                // The consumer gets only what onResult receives; this observer overrides nothing
                // else.
                resultConsumer.accept(data)
            }
        })
    }
}
