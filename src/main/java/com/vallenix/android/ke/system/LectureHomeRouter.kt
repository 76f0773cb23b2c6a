/*
 * Handles two lecture route patterns by checking the captured lecture id and then opening either a
 * system lecture home page or a personal lecture detail page. When RouteFlags.enabled is set, it
 * shows a progress dialog, fetches the lecture overview and picks the page from its systemLecture
 * flag; otherwise it goes straight to the detail page.
 */
package com.vallenix.android.ke.system

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityUtils
import unnamed.ApiClient
import unnamed.CaptureRouteHandler
import unnamed.Callback3
import unnamed.Launcher
import unnamed.RouteFlags
import unnamed.RouteRequest
import unnamed.Router

@Route("/lecture/mine/detail/{kePrefix}/lecture/{lectureId}",
    "/{kePrefix}/lecture/{lectureId}/episode/list")
class LectureHomeRouter : CaptureRouteHandler {
    @PathVariable
    private lateinit var kePrefix: String
    @PathVariable
    private var lectureId: Long = 0

    override fun handle(context: Context?,
                         launcher: Launcher?,
                         page: RouteRequest?,
                         bundle: Bundle?,
                         callback: Callback3?): Boolean {
        // Returns false, leaving the route unhandled, when the context does not resolve to an
        // FbActivity, because the dialog manager comes from that activity.
        val activity = ActivityUtils.getActivity(context) as? FbActivity ?: return false
        // Zero is the field's default, so a missing or zero lecture id shows an error toast but
        // still reports the route as handled.
        if (lectureId == 0L) {
            ToastUtils.showShort("参数错误")
            return true
        }
        if (RouteFlags.enabled) {
            activity.dialogManager.show(activity, "")
            ApiClient.getInstance().getLectureOverview(kePrefix, lectureId, 0)
                .subscribe(object : BaseRspObserver<LectureOverview>() {
                    override fun onFailed(i: Int, e: Throwable?) {
                        super.onFailed(i, e)
                        // The dialog is dismissed on failure as well as on success, so it is
                        // closed whichever way the request ends.
                        activity.dialogManager.dismiss()
                    }

                    override fun onSuccess(data: LectureOverview) {
                        activity.dialogManager.dismiss()
                        // For example, systemLecture true for lecture 42 opens
                        // /system/lecture/home/{kePrefix}/42.
                        if (data.systemLecture) {
                            openSystemLectureHome(activity,
                                kePrefix,
                                lectureId)
                        } else {
                            openMyLectureDetail(activity,
                                kePrefix,
                                lectureId)
                        }
                    }
                })

        } else {
            openMyLectureDetail(activity,
                kePrefix,
                lectureId)
        }
        return true
    }

    companion object {
        fun openSystemLectureHome(
            context: Context,
            kePrefix: String,
            lectureId: Long) {
            Router.getInstance().open(context,
                RouteRequest.Builder().uri("/system/lecture/home/${kePrefix}/$lectureId").build())
        }

        fun openMyLectureDetail(context: Context,
                                kePrefix: String,
                                lectureId: Long) {
            // The uri is already built by string templates, so String.format receives no format
            // arguments.
            Router.getInstance().open(context,
                RouteRequest.Builder().uri(
                    String.format("/my/lecture/detail/$kePrefix/lecture/$lectureId")).build())
        }
    }
}
