/*
 * Pairs each recommendation placement with a name string and a numeric code. Every entry except
 * ARTICLE shares the exercise-report name and differs only by its code, from 100 to 105.
 */
package com.vallenix.android.business.advert;

public enum RecLectureUtils$Type {

        EXERCISE("exercise-report-lecturerec", 100),

        MINI_JAM("exercise-report-lecturerec", 102),

        MKDS("exercise-report-lecturerec", 101),

        ARTICLE("article-detail-lecturerec", 1),

        RAPID_EXERCISE("exercise-report-lecturerec", 103),

        FIND_NUMBER_EXERCISE("exercise-report-lecturerec", 104),

        WORD_EXERCISE("exercise-report-lecturerec", 105);

        /**
         * Public field, separate from the enum's own name() method.
         */
        public final String name;
        public final int type;

        RecLectureUtils$Type(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }
