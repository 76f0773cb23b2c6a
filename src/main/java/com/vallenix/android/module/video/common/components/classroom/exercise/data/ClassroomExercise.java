/*
 * Mutable bean with a getter and setter per field and no logic; unset fields read as null, 0 or
 * false.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

/** An exercise handed out in class, as the function list shows it: when in class, and whether done. */
public class ClassroomExercise {
    private String title;
    private long relativeTime;
    private String tikuExerciseKey;
    private long tikuSheetId;
    /**
     * false until setFinished(true), so an exercise counts as not done by default.
     */
    private boolean finished;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getRelativeTime() { return relativeTime; }
    public void setRelativeTime(long relativeTime) { this.relativeTime = relativeTime; }
    public String getTikuExerciseKey() { return tikuExerciseKey; }
    public void setTikuExerciseKey(String tikuExerciseKey) { this.tikuExerciseKey = tikuExerciseKey; }
    public long getTikuSheetId() { return tikuSheetId; }
    public void setTikuSheetId(long tikuSheetId) { this.tikuSheetId = tikuSheetId; }
    public boolean isFinished() { return finished; }
    public void setFinished(boolean finished) { this.finished = finished; }
}
