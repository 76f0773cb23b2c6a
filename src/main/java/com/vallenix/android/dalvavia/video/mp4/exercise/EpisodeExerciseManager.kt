/*
 * Tracks the exercises attached to an episode and opens one when playback reaches the second of an
 * unfinished exercise. loadExercises must run first: it stores the list and derives pendingTimes,
 * the whole seconds of the unfinished entries. checkShowExercise then matches the current second,
 * gets an exercise key (stored or fetched), opens the page chosen by questionContainType and
 * reacts to its result. markFinished recomputes pendingTimes, so a finished exercise is not
 * matched again. The checkingExercise flag makes calls return early while a check, including a key
 * fetch, is under way.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import kotlinx.coroutines.launch
import unnamed.ExerciseApi2
import unnamed.RouteRequest
import unnamed.StringUtil

class EpisodeExerciseManager {
    private var exercises: List<EpisodeExercise>? = null
    private var checkingExercise = false
    /**
     * Whole seconds of the unfinished exercises; for example, a relativeTime of 65400 becomes 65.
     */
    private var pendingTimes: List<Int> = ArrayList()

    fun checkShowExercise(fbActivity: FbActivity, playTime: Int, showCb: () -> Unit, overCb: () -> Unit, skipCb: () -> Unit) {
        // Returns at once until loadExercises has delivered a list.
        val exercises = exercises ?: return
        if (checkingExercise) {
            return
        }
        checkingExercise = true
        // pendingTimes is checked first, but firstOrNull then scans every exercise, so when two
        // share the same second the one earlier in the list wins.
        val targetEpisodeExercise = if (pendingTimes.contains(playTime)) {
            exercises.firstOrNull {
                (it.relativeTime / 1000).toInt() == playTime
            }
        } else {
            null
        }
        if (targetEpisodeExercise == null) {
            checkingExercise = false
            return
        }
        fetchExerciseKey(fbActivity, targetEpisodeExercise) {
            // A null key ends the check without opening a page.
            if (it == null) {
                checkingExercise = false
                return@fetchExerciseKey
            }
            if (!ActivityUtils.isActivityAlive(fbActivity)) {
                return@fetchExerciseKey
            }
            // Types 0 and 1 lead to different entry routes, with the key appended as the last path
            // segment.
            val exerciseRoute = when (targetEpisodeExercise.questionContainType) {
                0 -> "/mp4/exercise/question/normal/entry/$it"
                1 -> "/mp4/exercise/question/verify/entry/$it"
                else -> ""
            }
            RouteRequest.Builder().path(exerciseRoute)
                    .addParam("analysisEpisode", targetEpisodeExercise.analysisEpisode).build().let {
                        // This result callback runs later: RESULT_OK marks this exercise's time
                        // finished, so the same second does not trigger it again.
                        fbActivity.pageNavigator.startForResult(fbActivity, it) {
                            // 100 closes the host page, 101 means the exercise was skipped
                            when (it.resultCode) {
                                Activity.RESULT_OK -> {
                                    markFinished(targetEpisodeExercise.relativeTime)
                                    overCb()
                                }
                                100 -> if (ActivityUtils.isActivityAlive(fbActivity)) {
                                    fbActivity.finish()
                                }
                                101 -> {
                                    skipCb()
                                }
                            }
                        }
                        // showCb runs and the flag clears as soon as the page is launched, before
                        // any result comes back.
                        showCb()
                        checkingExercise = false
                    }

        }
    }

    /**
     * Uses the stored key when one is present; otherwise it requests the key on the activity's
     * lifecycle scope, and the error lambda given to awaitRsp reports null.
     */
    private fun fetchExerciseKey(activity: FbActivity, exercise: EpisodeExercise, exerciseKeyCb: (String?) -> Unit) {
        if (StringUtil.isBlank(exercise.tikuExerciseKey)) {
            activity.lifecycleScope.launch {
                awaitRsp(ExerciseApi2.getExercise(exercise.analysisEpisode.episodeId, exercise.analysisEpisode.bizType, exercise.analysisEpisode.bizId, exercise.episodeSheetId)) {
                    exerciseKeyCb(null)
                }.let {
                    exerciseKeyCb(it.tikuExerciseKey)
                }
            }
        } else {
            exerciseKeyCb(exercise.tikuExerciseKey)
        }
    }

    fun loadExercises(episode: Episode) {
        // Only success is handled; on any other outcome the previous list and pendingTimes remain.
        ExerciseApi2.getExercises(episode.id, episode.bizType, episode.bizId)
                .subscribe(object : BaseRspObserver<List<EpisodeExercise>>(){
                    override fun onSuccess(data: List<EpisodeExercise>) {
                        exercises = data
                        pendingTimes = getUnfinishedTimes()
                    }
                })
    }

    /**
     * Returns an empty list when nothing has been loaded.
     */
    private fun getUnfinishedTimes(): List<Int> {
        return exercises?.filter {
            !it.finished
        }?.map {
            (it.relativeTime / 1000).toInt()
        } ?: ArrayList()
    }

    /**
     * Matches on the exact relativeTime, so every exercise with that value is marked finished.
     */
    private fun markFinished(time: Long) {
        exercises?.forEach {
            if (it.relativeTime == time) {
                it.finished = true
            }
        }
        pendingTimes = getUnfinishedTimes()
    }

    companion object
}
