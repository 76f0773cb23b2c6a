/*
 * Consumes one combined response map, keyed by class name, that holds separate BaseRsp results for
 * marks, exercises and the note. Each successful part is written into the store. Each failed or
 * absent part shows its own toast and keeps the store's earlier value. In every case the view is
 * then rebound from whatever the store holds and made visible, so one failed part does not hide
 * the other two.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;
import java.util.Map;

class FunctionListComponent$4 extends BaseObserver<Map<String, Object>> {
    public FunctionListStore store;

    @Override
    public void onFailed(int code, Throwable error) {
        // Even when the whole request fails, the base handling runs first and the panel is still
        // bound and shown with the data the store already held.
        super.onFailed(code, error);
        FunctionListStore.getView(store).bindContent(
                FunctionListStore.getMarks(store),
                FunctionListStore.isMarkEnabled(store),
                FunctionListStore.getExercises(store),
                FunctionListStore.isExerciseEnabled(store),
                FunctionListStore.getNote(store),
                FunctionListStore.isNoteEnabled(store)
        );
        FunctionListStore.getView(store).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(@NonNull Map<String, Object> map) {
        // The keys are fully qualified class names. A missing key yields null and goes to the
        // toast branch, exactly as an unsuccessful response does.
        BaseRsp<List<Mark>> markRsp = (BaseRsp<List<Mark>>) map.get(Mark.class.getName());
        if (markRsp != null && markRsp.isSuccess()) {
            FunctionListStore.setMarks(store, markRsp.getData());
        } else {
            ToastUtils.showShort("获取标记列表失败");
        }

        BaseRsp<List<ClassroomExercise>> exerciseRsp = (BaseRsp<List<ClassroomExercise>>) map.get(ClassroomExercise.class.getName());
        if (exerciseRsp != null && exerciseRsp.isSuccess()) {
            FunctionListStore.setExercises(store, exerciseRsp.getData());
        } else {
            ToastUtils.showShort("获取互动题列表失败");
        }

        BaseRsp<Note> noteRsp = (BaseRsp<Note>) map.get(Note.class.getName());
        if (noteRsp != null && noteRsp.isSuccess()) {
            FunctionListStore.setNote(store, noteRsp.getData());
        } else {
            ToastUtils.showShort("获取课堂笔记失败");
        }

        // The view is bound only after all three parts are applied, so it receives one consistent
        // snapshot.
        FunctionListStore.getView(store).bindContent(
                FunctionListStore.getMarks(store),
                FunctionListStore.isMarkEnabled(store),
                FunctionListStore.getExercises(store),
                FunctionListStore.isExerciseEnabled(store),
                FunctionListStore.getNote(store),
                FunctionListStore.isNoteEnabled(store)
        );
        FunctionListStore.getView(store).setVisibility(View.VISIBLE);
    }
}
