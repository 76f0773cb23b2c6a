package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type PICK_ARGUMENT_TYPE (Accessory.PICK_ARGUMENT_TYPE). */
public class PickArgumentAccessory extends Accessory {

    public PickArgumentAccessory() {
        setType(Accessory.PICK_ARGUMENT_TYPE);
    }
}
