/*
 * Asks the AI-teacher backend whether there is an entry for a lecture and, when the answer is
 * valid, binds it to a lazily created popup whose action opens the AI-teacher route. showEntry
 * runs the request off the main thread and sends every outcome to one showPopup path: a successful
 * response, a failed response, or a transport error. On either failure, null goes through the same
 * validity check. The request body is AiEntryRequestLecture, which is serialized through the app's
 * shared Moshi instance.
 */
package com.vallenix.android.ke.my.detail.utils

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.aiteacher.common.AiTeacherEntryApi
import com.vallenix.android.module.aiteacher.common.entry.AiEntryType
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryPopup
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.squareup.moshi.JsonClass
import kotlin.reflect.typeOf
import unnamed.AccountManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppContext
import io.reactivex.schedulers.Schedulers
import unnamed.JsonAdapters
import unnamed.RouteRequest
import unnamed.Router

class KeAiTeacherEntryHelper(private val activity: BaseActivity) {
    /**
     * Created on first access, so no popup exists until showPopup binds an entry or dismissPopup
     * reaches it.
     */
    private val popup by lazy {
        AiTeacherEntryPopup(activity)
    }

    /**
     * 请求 AI 老师入口，入口可用时弹出 popup
     */
    fun showEntry(kePrefix: String, lectureId: Long) {
        // Guests get neither a request nor a popup.
        if (AccountManager.getInstance().isGuest()) {
            return
        }
        // The network call runs on the IO scheduler, and results return on the main thread, where
        // the popup is bound.
        AiTeacherEntryApi.getInstance().getAiTeacherEntry(AiEntryRequestLecture(lectureId = lectureId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<AiTeacherEntry>(activity) {
                override fun onRspFailed(data: BaseRsp<AiTeacherEntry>) {
                    showPopup(null)
                }

                override fun onSuccess(data: AiTeacherEntry) {
                    showPopup(data)
                }

                override fun onFailed(failCode: Int, throwable: Throwable?) {
                    showPopup(null)
                }

                fun showPopup(entry: AiTeacherEntry?) {
                    if (!AiTeacherEntry.isValid(entry)) {
                        return
                    }
                    // The lambda captures entry and kePrefix; when it runs, the router opens the
                    // AI-teacher entry page with both passed as parameters.
                    popup.bind(entry) {
                        Router.getInstance().open(
                            activity,
                            RouteRequest.Builder()
                                .path("/aiteacher/entry")
                                .param("aiTeacherEntry", entry)
                                .param("keCourse", kePrefix)
                                .build()
                        )
                    }
                }
            })
    }

    fun dismissPopup() {
        popup.fetchUnreadCount()
    }

    @JsonClass(generateAdapter = true)
    class AiEntryRequestLecture(
        val lectureId: Long,
        override val userEntryType: AiEntryType = AiEntryType.Lecture,
    ): AiTeacherEntryRequest {
        /**
         * Builds the request body; userEntryType is Lecture unless a caller passes another type.
         */
        override fun writeJson(): String =
            JsonAdapters.adapter<AiEntryRequestLecture>(AppContext.getMoshi(), typeOf<AiEntryRequestLecture>())
                .toJson(this)
    }
}
