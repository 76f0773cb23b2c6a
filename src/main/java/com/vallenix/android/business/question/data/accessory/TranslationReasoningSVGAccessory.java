package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type TRANSLATION_REASONING_SVG_TYPE (Accessory.TRANSLATION_REASONING_SVG_TYPE). */
public class TranslationReasoningSVGAccessory extends Accessory {

    public TranslationReasoningSVGAccessory() {
        setType(Accessory.TRANSLATION_REASONING_SVG_TYPE);
    }
}
