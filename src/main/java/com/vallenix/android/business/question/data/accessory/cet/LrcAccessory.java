package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_LRC (Accessory.TYPE_LRC). */
public class LrcAccessory extends Accessory {

    public LrcAccessory() {
        setType(Accessory.TYPE_LRC);
    }
}
