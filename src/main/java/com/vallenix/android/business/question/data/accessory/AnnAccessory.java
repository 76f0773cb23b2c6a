package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type ANN_TYPE (Accessory.ANN_TYPE). */
public class AnnAccessory extends Accessory {

    public AnnAccessory() {
        setType(Accessory.ANN_TYPE);
    }
}
