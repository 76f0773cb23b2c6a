/*
 * Keeps a process-wide cache of the user's current course and lecture, built from a static config,
 * a locally saved lecture id and a lecture list fetched from the server. initGlobalInfo fills the
 * cache once. It returns the cached value, gives defaults to logged-out users, or loads three
 * inputs in parallel and picks a lecture. updateGlobalInfo writes the cache and saves the lecture
 * id. initCourse registers intent callbacks that clear the cache, one of them also reloading it,
 * and loadIfNotInit wraps the callback form as a suspend call.
 */
package com.vallenix.android.dalvavia.common.course

import android.content.Intent

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.extension.awaitRspOrDefault
import com.vallenix.android.dalvavia.common.config.DalvaviaStaticConfig

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AppMode
import retrofit2.Call
import unnamed.CoroutineErrorHandler
import retrofit2.http.GET
import unnamed.GlobalCoroutineContext
import unnamed.KeyValueStore
import unnamed.RetrofitFactory
import unnamed.UrlConfig
import unnamed.UserSession

object DalvaviaCourse {
    /**
     * Key in the "dalvavia.common" store for the chosen lecture id; a stored 0 means no lecture
     * has been chosen.
     */
    private const val keyLectureId = "dalvavia.common.study.lecture.id"
    /**
     * Null means not loaded; every path of initGlobalInfo sets this before calling onResult, so
     * the `!!` reads there see a value.
     */
    private var globalInfo: GlobalInfo? = null

    /**
     * These defaults (course 7012, lecture 0, blank titles) are used for logged-out users and when
     * loading fails.
     */
    data class GlobalInfo(
        val tiCourseId: Int = 7012,
        val tiCourseName: String = "",
        val lectureId: Long = 0,
        val termTitle: String = "",
        val subjectTitle: String = "",
    )

    // 注册两个处理：一个清空并重新加载课程信息，一个只清空
    fun initCourse(registerReload: ((Intent) -> Unit) -> Unit, registerReset: ((Intent) -> Unit) -> Unit) {
        /**
         * Clearing first stops initGlobalInfo from returning the stale cached value at its first
         * check.
         */
        registerReload {
            globalInfo = null
            initGlobalInfo(GlobalCoroutineContext)
        }
        registerReset {
            globalInfo = null
        }
    }

    /**
     * Resumes at once when the cache is filled or the user is logged out; on a load failure the
     * error handler still delivers defaults, so the caller is resumed.
     */
    suspend fun loadIfNotInit(): GlobalInfo = suspendCancellableCoroutine { cont ->
        initGlobalInfo(GlobalCoroutineContext) {
            cont.resume(it)
        }
    }

    /**
     * The course name is always stored blank; the lecture id is saved so a later load can restore
     * the same lecture.
     */
    fun updateGlobalInfo(config: DalvaviaStaticConfig, term: StudyLectureTerm, subject: StudyLectureSubject) {
        globalInfo = GlobalInfo(
            tiCourseId = subject.tikuCourseId,
            tiCourseName = "",
            lectureId = subject.userLectureId,
            termTitle = term.title,
            subjectTitle = subject.title,
        )
        saveLectureId(subject.userLectureId)
    }

    fun initGlobalInfo(
        scope: CoroutineScope,
        onResult: ((GlobalInfo) -> Unit)? = null,
    ): Unit {
        if (globalInfo != null) {
            onResult?.invoke(globalInfo!!)
            return
        }

        // Logged-out users get defaults and nothing is written to the store.
        if (!UserSession.isLoggedIn) {
            globalInfo = GlobalInfo()
            onResult?.invoke(globalInfo!!)
            return
        }

        // On a failure, the handler falls back to defaults and saves 0, so the next load uses the
        // located id.
        scope.launch(CoroutineErrorHandler {
            globalInfo = GlobalInfo()
            saveLectureId(0)
            onResult?.invoke(globalInfo!!)
            true
        }) {
            // The three loads run concurrently on the IO dispatcher.
            val configDeferred = async(Dispatchers.IO) { DalvaviaStaticConfig.loadIfNotCached() }
            val savedLectureIdDeferred = async(Dispatchers.IO) { getLectureId() }
            val studyLectureDataDeferred = async(Dispatchers.IO) { loadStudyLectureData() }
            listOf(configDeferred, savedLectureIdDeferred, savedLectureIdDeferred).awaitAll()

            val config = configDeferred.await()
            val savedLectureId = savedLectureIdDeferred.await()
            val studyLectureData = studyLectureDataDeferred.await()

            // Example: saved 0 gives locatedId; saved 42 found in the list (term index not -1)
            // stays 42; saved 42 not found gives locatedId.
            val resolvedLectureId = savedLectureId.let { lectureId ->
                if (lectureId == 0L) {
                    studyLectureData.locatedId
                } else {
                    val termIndex = studyLectureData.getTermIndex(lectureId)
                    if (termIndex != -1) {
                        lectureId
                    } else {
                        // 本地保存的id在列表中找不到时，改用定位到的id
                        studyLectureData.locatedId
                    }
                }
            }
            val (term, subject) = studyLectureData.getTermAndSubject(resolvedLectureId)
            updateGlobalInfo(config, term, subject)

            onResult?.invoke(globalInfo!!)
        }
    }

    private fun saveLectureId(userLectureId: Long) {
        KeyValueStore.putLong("dalvavia.common", keyLectureId, userLectureId)
    }

    /**
     * Returns 0 when nothing is saved, which initGlobalInfo treats as "use locatedId".
     */
    private fun getLectureId() = KeyValueStore.getLong("dalvavia.common", keyLectureId, 0L)

    suspend fun loadStudyLectureData(): StudyLectureData {
        // Demo mode skips the network; a failed request yields the same empty StudyLectureData(0,
        // null) through awaitRspOrDefault.
        return when (AppMode.isDemo()) {
            true -> StudyLectureData(0, null)
            else -> LectureService.fetchLectures().awaitRspOrDefault { StudyLectureData(0, null) }
        }
    }

    private interface LectureService {
        /**
         * The companion implements the interface, so LectureService.fetchLectures() forwards to a
         * Retrofit service built for UrlConfig.baseUrl().
         */
        companion object : LectureService {
            private val service: LectureService =
                RetrofitFactory.get(0).create(UrlConfig.baseUrl(), LectureService::class.java)

            @GET("user_teen_lectures/list_v2")
            override fun fetchLectures(): Call<BaseRsp<StudyLectureData>> {
                return service.fetchLectures()
            }
        }

        // 获取课程列表
        @GET("user_teen_lectures/list_v2")
        fun fetchLectures(): Call<BaseRsp<StudyLectureData>>
    }
}
