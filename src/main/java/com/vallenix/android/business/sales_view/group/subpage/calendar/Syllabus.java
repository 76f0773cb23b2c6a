/*
 * Holds a study calendar as nested levels with no logic of its own. Phases hold subjects, subjects
 * hold day task sets, and readers walk them in that order. Every value is kept exactly as parsed.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * A prime lecture's study calendar: its phases (a tab each), a phase's subjects, and a subject's
 * days of tasks with how many of them the user has finished.
 */
public class Syllabus extends BaseData {
    private List<Phase> phases;

    public List<Phase> getPhases() {
        return phases;
    }

    /**
     * One phase, shown as one tab. Its time span is the pair startDayTime and endDayTime as
     * parsed, and nothing here checks that pair.
     */
    public static class Phase extends BaseData {
        private long id;
        private String title;
        private long startDayTime;
        private long endDayTime;
        private List<Subject> subjects;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getStartDayTime() {
            return startDayTime;
        }

        public long getEndDayTime() {
            return endDayTime;
        }

        public List<Subject> getSubjects() {
            return subjects;
        }
    }

    /**
     * A subject inside a phase, holding that subject's task sets one per day.
     */
    public static class Subject extends BaseData {
        private String title;
        private List<TaskSet> tasks;

        public String getTitle() {
            return title;
        }

        public List<TaskSet> getTasks() {
            return tasks;
        }
    }

    /**
     * One day's tasks for a subject, identified by dayTime.
     */
    public static class TaskSet extends BaseData {
        private long dayTime;
        private String title;
        /**
         * Progress is read from the two counts as given. For example, finishCount 3 with
         * totalCount 5 means three of five tasks are done.
         */
        private int totalCount;
        private int finishCount;

        public long getDayTime() {
            return dayTime;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getFinishCount() {
            return finishCount;
        }
    }
}
