package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_KEYWORD (Accessory.TYPE_KEYWORD). */
public class KeywordAccessory extends Accessory {

    public KeywordAccessory() {
        setType(Accessory.TYPE_KEYWORD);
    }
}
