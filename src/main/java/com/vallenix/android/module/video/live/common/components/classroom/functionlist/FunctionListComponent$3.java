/*
 * Receives a classroom exercise response and opens it through ExerciseLauncher with the exercise
 * prefix, its id, its finished flag and the episode id. Failures that the shared handler does not
 * cover show a toast.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.ExerciseLauncher;

class FunctionListComponent$3 extends BaseRspObserver<ClassroomExercise> {
    public Activity activity;
    public Episode episode;

    @Override
    public void onResult(@NonNull ClassroomExercise exercise) {
        // activity and episode must be assigned before the response arrives, because both are
        // dereferenced here.
        ExerciseLauncher.launch(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId(), exercise.isFinished(), episode.getId());
    }

    @Override
    public void onFailed(int code, Throwable error) {
        // A false result means the common handler did not deal with this code, so the
        // exercise-specific failure toast is shown. A true result suppresses the toast.
        if (!BaseObserver.handleCommonError(code, error)) {
            ToastUtils.y("获取练习信息失败");
        }
    }
}
