package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_TAG_META (Accessory.TYPE_TAG_META). */
public class TagMetaAccessory extends Accessory {

    public TagMetaAccessory() {
        setType(Accessory.TYPE_TAG_META);
    }
}
