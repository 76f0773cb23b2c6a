package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type STEP_QUOTE_TYPE (Accessory.STEP_QUOTE_TYPE). */
public class StepQuoteAccessory extends Accessory {

    public StepQuoteAccessory() {
        setType(Accessory.STEP_QUOTE_TYPE);
    }
}
