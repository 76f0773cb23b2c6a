package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type WRITING_INFO_TYPE (Accessory.WRITING_INFO_TYPE). */
public class WritingAccessory extends Accessory {

    public WritingAccessory() {
        setType(Accessory.WRITING_INFO_TYPE);
    }
}
