package com.vallenix.android.business.question.data;

/**
 * A chapter of an exercise's card: a name over a run of questions.
 */
public class Chapter {
    String name;

    public String getName() {
        return name;
    }
}
