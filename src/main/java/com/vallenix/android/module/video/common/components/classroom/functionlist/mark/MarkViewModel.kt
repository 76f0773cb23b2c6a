/*
 * Keeps one episode's marks in a single LiveData list that each server call updates after it
 * succeeds. loadMarks replaces the list and addMark inserts and re-sorts; deleteMark and
 * updateMark change it only when the server answers true. Every request runs on the io scheduler
 * and returns to the main thread, so the list is only written there. Callers' observers hear the
 * outcome after the list has changed.
 */
package com.vallenix.android.module.video.common.components.classroom.functionlist.mark

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.ke.data.Mark
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MarkService

/**
 * The user's marks of one episode, ordered by their time in the video: loaded from the server,
 * added, edited and deleted there, and kept in getMarkList for the play page's views.
 */
class MarkViewModel(
    val kePrefix: String,
    val episodeId: Long,
    val bizId: String,
    val bizType: Int,
) : ViewModel() {

    /**
     * ViewModelProvider needs this to build a MarkViewModel with its four arguments; the cast
     * holds only when MarkViewModel is the class requested.
     */
    class Factory(
        private val kePrefix: String,
        private val episodeId: Long,
        private val bizId: String,
        private val bizType: Int,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MarkViewModel(kePrefix, episodeId, bizId, bizType) as T
    }

    /**
     * Holds null until the first load or add succeeds.
     */
    private val markList = MutableLiveData<List<Mark>>()

    fun getMarkList(): LiveData<List<Mark>> = markList

    fun loadMarks() {
        MarkService.getInstance().listMarks(kePrefix, episodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<Mark>>() {
                override fun onSuccess(data: List<Mark>) {
                    // sortedBy is stable, so marks with equal times keep the server's order.
                    markList.value = data.sortedBy { it.relativeTime }
                }
            })
    }

    /** relativeTime in ms; the mark joins the list once the server has kept it. */
    fun addMark(markType: Int, relativeTime: Long, content: String?, observer: BaseObserver<Mark>) {
        MarkService.getInstance().createMark(kePrefix, episodeId, bizId, bizType, markType, relativeTime, content, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Mark>() {
                override fun onSuccess(data: Mark) {
                    // A null list counts as empty; e.g. times [1000, 5000] plus a new 3000 give
                    // [1000, 3000, 5000].
                    markList.value = ((markList.value ?: emptyList()) + data).sortedBy { it.relativeTime }
                    observer.onSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable) {
                    // The base handling runs before the caller's observer hears of the failure.
                    super.onFailed(code, e)
                    observer.onFailed(code, e)
                }
            })
    }

    /** A sign of the moment playing; the server keeps its type and time. */
    fun submitSign(markType: Int, pageIndex: Int, relativeTime: Long, bitmap: Bitmap?) =
        submitSelfDefinedSign(markType, pageIndex, relativeTime, bitmap, null) {}

    fun submitSelfDefinedSign(
        markType: Int, pageIndex: Int, relativeTime: Long, bitmap: Bitmap?, content: String?,
        onResult: (Boolean) -> Unit,
    ) {
        // The outcome is reduced to true or false for onResult; the mark itself still joins the
        // list through addMark.
        addMark(markType, relativeTime, content, object : BaseObserver<Mark>() {
            override fun onSuccess(data: Mark) = onResult(true)

            override fun onFailed(code: Int, e: Throwable) = onResult(false)
        })
    }

    /**
     * The callback gets the server's answer either way; only true removes the mark locally.
     */
    fun deleteMark(mark: Mark, callback: BaseObserver<Boolean>) {
        MarkService.getInstance().deleteMark(kePrefix, mark.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        // Removes every mark with that id; a list never loaded stays null.
                        markList.value = markList.value?.filter { it.id != mark.id }
                    }
                    callback.onSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                    callback.onFailed(code, e)
                }
            })
    }

    fun updateMark(markId: Long, content: String, callback: BaseObserver<Boolean>) {
        MarkService.getInstance().updateMark(kePrefix, markId, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        // Replaces only the matching mark with a copy whose mark text is the new
                        // content, leaving its place in the order unchanged.
                        markList.value = markList.value?.map { if (it.id == markId) it.copy(mark = content) else it }
                    }
                    callback.onSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                    callback.onFailed(code, e)
                }
            })
    }
}
