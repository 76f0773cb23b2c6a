package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type SINGLE_SVG_TYPE (Accessory.SINGLE_SVG_TYPE). */
public class SingleSVGAccessory extends Accessory {

    public SingleSVGAccessory() {
        setType(Accessory.SINGLE_SVG_TYPE);
    }
}
