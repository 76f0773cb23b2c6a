package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type TRANSLATION_TYPE (Accessory.TRANSLATION_TYPE). */
public class TranslationAccessory extends Accessory {

    public TranslationAccessory() {
        setType(Accessory.TRANSLATION_TYPE);
    }
}
