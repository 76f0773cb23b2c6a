/*
 * Holds the function list's view, its marks, exercises and note, and a flag for each of them.
 * Every access goes through static getters and setters that take the store as an argument. The
 * response observers write content here and then read all six values back to rebind the view.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;

import java.util.List;

public class FunctionListStore {
    public FunctionListView view;
    /**
     * Raw List types are used here, so the typed lists expected by bindContent are reached through
     * unchecked conversion.
     */
    public List marks;
    /**
     * None of the three enabled flags has a setter in this class. They keep their default false
     * unless a field is assigned directly.
     */
    public boolean markEnabled;
    public List exercises;
    public boolean exerciseEnabled;
    public Note note;
    public boolean noteEnabled;

    public static FunctionListView getView(FunctionListStore store) {
        return store.view;
    }

    public static List getMarks(FunctionListStore store) {
        return store.marks;
    }

    public static boolean isMarkEnabled(FunctionListStore store) {
        return store.markEnabled;
    }

    public static void setMarks(FunctionListStore store, List marks) {
        store.marks = marks;
    }

    public static List getExercises(FunctionListStore store) {
        return store.exercises;
    }

    public static boolean isExerciseEnabled(FunctionListStore store) {
        return store.exerciseEnabled;
    }

    public static void setExercises(FunctionListStore store, List exercises) {
        store.exercises = exercises;
    }

    public static Note getNote(FunctionListStore store) {
        return store.note;
    }

    public static boolean isNoteEnabled(FunctionListStore store) {
        return store.noteEnabled;
    }

    public static void setNote(FunctionListStore store, Note note) {
        store.note = note;
    }
}
