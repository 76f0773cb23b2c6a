/*
 * Drives the classroom exercise entry of a live room. The constructor registers an engine
 * listener, and each engine event passes a sheet, a status and an open flag to
 * refreshCurrSheetInfo. That method stores the sheet, waits, then calls getExerciseAndBind, which
 * makes two requests and tells ExerciseEntryController to show either the report or the exercise
 * entry. The sheetInfo and exercise fields are shared by these coroutines, and refreshExercise
 * works only after one bind has succeeded.
 */
package com.vallenix.android.dalvavia.video.live.play.components.classroom.exercise

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.retrofit.extension.awaitRspOrDefault
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo
import com.vallenix.android.truman.common.data.TrumanUserInfo
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo.SheetInfo
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.dalvavia.common.util.BroadcastUtils
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.ClassroomExerciseUtil
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.ExerciseStatus
import com.dalvavia.android.exercise.K12Exercise
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.EpisodeExerciseApi
import unnamed.ExerciseEntryController
import unnamed.OrientationListener
import unnamed.OrientationUtils
import unnamed.VideoLogger

/**
 * 直播间习题区presenter
 */
class ClassroomExercisePresenter(
    private val fbActivity: FbActivity,
    private val engine: BaseEngine,
    private val episodeId: Long,
    private val bizId: String,
    private val bizType: Int,
    private val isLive: Boolean,
    topBarExternalFuncContainer: ViewGroup,
    currIsLandscape: Boolean
): OrientationListener {

    /**
     * Last non-null sheet received; a null sheet hides the entry but leaves this value in place.
     */
    private var sheetInfo: SheetInfo? = null
    /**
     * Set only after both requests in getExerciseAndBind succeed, so it stays null until the first
     * successful bind.
     */
    private var exercise: EpisodeExercise? = null
    /**
     * Lazy, so the controller is built on first use with the constructor's container and
     * orientation.
     */
    private val actionHelper by lazy { ExerciseEntryController(fbActivity, topBarExternalFuncContainer, currIsLandscape) }

    init {
        // Runs in the constructor, so engine events can arrive before any other method is called.
        initClassroomExerciseCallback()
    }

    private fun initClassroomExerciseCallback() {
        engine.addCallbackListener(object: CallbackListener {
            override fun onExerciseEnd() {
                // Sent before the null check, so every end event broadcasts even when no exercise
                // has been loaded.
                BroadcastUtils.send("video.force.submit")

                val tmpExercise = exercise ?: return

                // A forced submit happens only for an unfinished exercise, while live, with the
                // activity resumed; any other case just refreshes.
                if ((tmpExercise.finished || !isLive)
                    || fbActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    refreshCurrSheetInfo(sheetInfo, 1, false)
                    return
                }

                //直播中需要强制提交
                fbActivity.lifecycleScope.launch {
                    // If the detail request fails, the coroutine stops with no dialog and no
                    // refresh.
                    val exerciseDetail: K12Exercise = try {
                        ExerciseApi.questionExercise(tmpExercise.tikuExerciseKey).awaitRsp()
                    } catch (e: Exception) {
                        return@launch
                    }
                    // The submit result is not checked, so the dialog below still appears after a
                    // failed submit.
                    ExerciseApi.submitByUrl(exerciseDetail.submitUrl).awaitRspOrDefault {
                        //如果提交失败 不重试
                        false
                    }

                    ClassroomExerciseUtil.showExerciseDialog(fbActivity, tmpExercise.tikuExerciseKey)
                    refreshCurrSheetInfo(sheetInfo, 1, false)
                }
            }

            override fun onExerciseStart(info: TrumanZixiRoomInfo?) {
                if (info != null) {
                    // Only a start event asks for the exercise to open automatically.
                    refreshCurrSheetInfo(info.sheetInfo, 0, true)
                }
            }

            override fun onStudentEndExercise(userInfo: TrumanUserInfo?) {
                // Ignores end events of other students.
                if (userInfo != null && userInfo.userId == AccountManager.instance.getCurrentUserId()) {
                    refreshCurrSheetInfo(sheetInfo, 0, false)
                    VideoLogger.logStudentEndExercise("classroom")
                }
            }

            override fun onAimedShuaTiRoomInfo(shuaTiRoomInfo: TrumanShuaTiRoomInfo?) {
                if (shuaTiRoomInfo != null) {
                    refreshCurrSheetInfo(shuaTiRoomInfo.sheetInfo, shuaTiRoomInfo.status, false)
                }
            }

            override fun onPublishExerciseResult() {
                refreshCurrSheetInfo(sheetInfo, 1, false)
            }
        })
    }

    fun refreshExercise() {
        // Does nothing until a bind has set exercise; it then rebinds the stored sheet without
        // opening it.
        if (exercise == null) return
        getExerciseAndBind(sheetInfo, 1, false)
    }

    private fun refreshCurrSheetInfo(currSheetInfo: SheetInfo?, status: Int, openExercise: Boolean) {
        // A null sheet hides the entry and returns without touching the stored sheet.
        if (currSheetInfo == null) {
            actionHelper.hideEntry()
            return
        }
        this.sheetInfo = currSheetInfo
        fbActivity.lifecycleScope.launch {
            delay(300)
            // Reads the field, not the argument, so when two events arrive within 300 ms both
            // coroutines bind the newer sheet.
            getExerciseAndBind(this@ClassroomExercisePresenter.sheetInfo, status, openExercise)
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        actionHelper.isLandscape = OrientationUtils.isLandscape(orientation)
    }

    /**
     * 获取习题相关信息并且绑定
     */
    private fun getExerciseAndBind(currSheetInfo: SheetInfo?, status: Int, openExercise: Boolean) {
        currSheetInfo ?: return

        fbActivity.lifecycleScope.launch {
            val episodeExercise: EpisodeExercise = try {
                EpisodeExerciseApi.getEpisodeExercise(episodeId, bizType, bizId, tikuSheetId = currSheetInfo.sheetId).awaitRsp()
            } catch (e: Exception) {
                // Either request failing leaves the previous exercise and entry unchanged.
                return@launch
            }
            val exerciseStatus: ExerciseStatus = try {
                ExerciseApi.exerciseStatus(episodeExercise.tikuExerciseKey).awaitRsp()
            } catch (e: Exception) {
                return@launch
            }
            this@ClassroomExercisePresenter.exercise = episodeExercise

            // Status code 10 shows the report; any other value shows the exercise entry.
            if (exerciseStatus.status == 10) {
                actionHelper.showReport(fbActivity, isLive, episodeExercise)

            } else {
                // It opens automatically only when asked and when the exercise is not already
                // finished.
                actionHelper.showExercise(fbActivity, isLive, episodeExercise, openExercise && !episodeExercise.finished)
            }
        }
    }
}
