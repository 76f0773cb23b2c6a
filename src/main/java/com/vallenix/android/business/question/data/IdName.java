package com.vallenix.android.business.question.data;

/**
 * An id with its name: a tag, flag or key point of a solution.
 */
public class IdName {
    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
