package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type LAW_TYPE (Accessory.LAW_TYPE). */
public class LawAccessory extends Accessory {

    public LawAccessory() {
        setType(Accessory.LAW_TYPE);
    }
}
