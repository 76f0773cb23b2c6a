package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_WORD (Accessory.TYPE_WORD). */
public class WordAccessory extends Accessory {

    public WordAccessory() {
        setType(Accessory.TYPE_WORD);
    }
}
