package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type LINK_UP_TYPE (Accessory.LINK_UP_TYPE). */
public class LinkUpAccessory extends Accessory {

    public LinkUpAccessory() {
        setType(Accessory.LINK_UP_TYPE);
    }
}
