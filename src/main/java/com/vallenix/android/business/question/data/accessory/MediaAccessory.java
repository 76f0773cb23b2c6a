package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type MEDIA_TYPE (Accessory.MEDIA_TYPE). */
public class MediaAccessory extends Accessory {

    public MediaAccessory() {
        setType(Accessory.MEDIA_TYPE);
    }
}
