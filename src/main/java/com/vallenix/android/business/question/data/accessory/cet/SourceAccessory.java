package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_SOURCE (Accessory.TYPE_SOURCE). */
public class SourceAccessory extends Accessory {

    public SourceAccessory() {
        setType(Accessory.TYPE_SOURCE);
    }
}
