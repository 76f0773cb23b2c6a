/*
 * Holds one lecture exercise task: its time window, its status (0 initial, 1 unfinished, 2
 * finished), a suggested time, and a nested Exercise. The nested Exercise keeps either a normal
 * result or a shenlun result, chosen by dataType. Exercise's getters read from whichever
 * sub-object matches dataType and fall back to 0 or "" when that sub-object is missing.
 * LectureExerciseListVM also uses plain instances with a non-null finishStatusTitle as section
 * headers, and computeNextKey skips those when counting.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

public class LectureExercise extends BaseData {

    public static final int STATUS_INITIAL = 0;
    public static final int STATUS_UNFINISHED = 1;
    public static final int STATUS_FINISHED = 2;

    private long lectureExerciseTaskId;
    private String title;
    private boolean timeLimited;
    private long startTime;
    private long endTime;
    private int status;
    private int suggestTime;
    private Exercise tikuExercise;

    /**
     * Marked transient, so it is not part of the serialized form. It is only non-null on header
     * items built by LectureExerciseListVM.buildFinishStatusItem.
     */
    private transient CharSequence finishStatusTitle;

    public long getEndTime() {
        return endTime;
    }

    public CharSequence getFinishStatusTitle() {
        return finishStatusTitle;
    }

    public long getLectureExerciseTaskId() {
        return lectureExerciseTaskId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSuggestTime() {
        return suggestTime;
    }

    public Exercise getTikuExercise() {
        return tikuExercise;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTimeLimited() {
        return timeLimited;
    }

    public void setFinishStatusTitle(CharSequence finishStatusTitle) {
        this.finishStatusTitle = finishStatusTitle;
    }

    public static class Exercise extends BaseData {

        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_SHENLUN = 10;

        private int dataType;
        private NormalExercise exercise;
        private ShenlunExercise shenlunExercise;

        /**
         * A dataType other than TYPE_NORMAL or TYPE_SHENLUN, or a missing sub-object, gives 0.
         */
        public long getExerciseId() {
            long exerciseId = 0;
            if (dataType == TYPE_NORMAL && exercise != null) {
                exerciseId = exercise.tikuExerciseId;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                exerciseId = shenlunExercise.tikuExerciseId;
            }
            return exerciseId;
        }

        /**
         * For a normal exercise the ratio is correct over total: 8 of 10 gives 0.8, and the float
         * casts avoid integer division. For shenlun it is score over qualifiedScore. A zero
         * denominator returns 0 instead of dividing.
         */
        public float getRatio() {
            if (dataType == TYPE_NORMAL && exercise != null && NormalExercise.getQuestionCount(exercise) != 0) {
                return (float) NormalExercise.getCorrectCount(exercise) / (float) NormalExercise.getQuestionCount(exercise);
            } else if (dataType == TYPE_SHENLUN && shenlunExercise != null && ShenlunExercise.getQualifiedScore(shenlunExercise) != 0) {
                return ShenlunExercise.getScore(shenlunExercise) / ShenlunExercise.getQualifiedScore(shenlunExercise);
            } else {
                return 0;
            }
        }

        public int getTikuCourseId() {
            int tikuCourseId = 0;
            if (dataType == TYPE_NORMAL && exercise != null) {
                tikuCourseId = exercise.tikuCourseId;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                tikuCourseId = shenlunExercise.tikuCourseId;
            }
            return tikuCourseId;
        }

        public String getTikuPrefix() {
            String tikuPrefix = "";
            if (dataType == TYPE_NORMAL && exercise != null) {
                tikuPrefix = exercise.tikuPrefix;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                tikuPrefix = shenlunExercise.tikuPrefix;
            }
            return tikuPrefix;
        }

        public int getDataType() {
            return dataType;
        }
    }

    /**
     * Shared base for the result types. tikuExerciseId and tikuPrefix are public because
     * ExerciseUtil reads them directly from the creation response.
     */
    public static class TikuExercise extends BaseData {
        protected long id;
        protected int tikuCourseId;
        public long tikuExerciseId;
        public String tikuPrefix;
    }

    public static class NormalExercise extends TikuExercise {
        private long elapsedTime;
        private int questionCount;
        private int correctCount;

        /**
         * The constructor is private. Fields are read only through the static accessors, which
         * take the instance as an argument.
         */
        private NormalExercise() {}

        public static int getQuestionCount(NormalExercise normalExercise) {
            return normalExercise.questionCount;
        }

        public static int getCorrectCount(NormalExercise normalExercise) {
            return normalExercise.correctCount;
        }
    }

    public static class ShenlunExercise extends TikuExercise {
        private long elapsedTime;
        private float score;
        private float qualifiedScore;

        private ShenlunExercise() {}

        /**
         * A null argument throws. getRatio checks for null before calling these.
         */
        public static float getQualifiedScore(ShenlunExercise shenlunExercise) {
            return shenlunExercise.qualifiedScore;
        }

        public static float getScore(ShenlunExercise shenlunExercise) {
            return shenlunExercise.score;
        }
    }
}
