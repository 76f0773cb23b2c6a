/*
 * Holds a label and its content text as an accessory whose constructor stamps its type; both
 * strings have no setters and are null until filled.
 */
package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type LABELCONTENT_TYPE (Accessory.LABELCONTENT_TYPE). */
public class LabelContentAccessory extends Accessory {
    private String label;
    private String content;

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public LabelContentAccessory() {
        setType(Accessory.LABELCONTENT_TYPE);
    }
}
