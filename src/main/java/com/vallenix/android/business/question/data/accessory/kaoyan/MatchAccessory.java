package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_MATCH (Accessory.TYPE_MATCH). */
public class MatchAccessory extends Accessory {

    public MatchAccessory() {
        setType(Accessory.TYPE_MATCH);
    }
}
