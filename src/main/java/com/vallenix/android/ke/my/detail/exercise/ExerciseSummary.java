package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A lecture's exercise counts, and the user's exercises of it that the detail page lists. */
public class ExerciseSummary extends BaseData {
    private int unfinishedCount;
    private List<LectureExercise> userLectureExercises;

    public int getUnfinishedCount() {
        return unfinishedCount;
    }

    public List<LectureExercise> getUserLectureExercises() {
        return userLectureExercises;
    }
}
