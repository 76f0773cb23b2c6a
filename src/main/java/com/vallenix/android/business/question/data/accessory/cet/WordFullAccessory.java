package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_WORD_FULL (Accessory.TYPE_WORD_FULL). */
public class WordFullAccessory extends Accessory {

    public WordFullAccessory() {
        setType(Accessory.TYPE_WORD_FULL);
    }
}
