package com.vallenix.android.business.question.data;

/**
 * A material (a passage, a chart, ...) that questions share; index is its place in the
 * exercise's material list.
 */
public class Material {
    long id;
    String globalId;
    String content;
    int index;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIndex() {
        return index;
    }
}
