package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type OPTION_SUB_TYPE (Accessory.OPTION_SUB_TYPE). */
public class OptionSubAccessory extends Accessory {

    public OptionSubAccessory() {
        setType(Accessory.OPTION_SUB_TYPE);
    }
}
