package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;

import java.util.List;

/**
 * Static accessors that take the store explicitly. They cover the marks, exercises and note shown
 * by the function list, their enabled flags, and the list view.
 */
public class FunctionListStore {

    public static FunctionListView getView(FunctionListStore store) {
        throw null;
    }

    public static List getMarks(FunctionListStore store) {
        throw null;
    }

    public static boolean isMarkEnabled(FunctionListStore store) {
        throw null;
    }

    public static void setMarks(FunctionListStore store, List marks) {
        throw null;
    }

    public static List getExercises(FunctionListStore store) {
        throw null;
    }

    public static boolean isExerciseEnabled(FunctionListStore store) {
        throw null;
    }

    public static void setExercises(FunctionListStore store, List exercises) {
        throw null;
    }

    public static Note getNote(FunctionListStore store) {
        throw null;
    }

    public static boolean isNoteEnabled(FunctionListStore store) {
        throw null;
    }

    public static void setNote(FunctionListStore store, Note note) {
        throw null;
    }
}
