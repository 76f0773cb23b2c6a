package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type TYPE_MATERIAL (Accessory.TYPE_MATERIAL). */
public class MaterialAccessory extends Accessory {

    public MaterialAccessory() {
        setType(Accessory.TYPE_MATERIAL);
    }
}
