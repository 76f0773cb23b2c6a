package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type MULTI_STAGE_OPTION_TYPE (Accessory.MULTI_STAGE_OPTION_TYPE). */
public class MultiStageOptionAccessory extends Accessory {

    public MultiStageOptionAccessory() {
        setType(Accessory.MULTI_STAGE_OPTION_TYPE);
    }
}
