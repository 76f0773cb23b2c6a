package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type ENGLISH_AUDIO_TYPE (Accessory.ENGLISH_AUDIO_TYPE). */
public class AudioAccessory extends Accessory {

    public AudioAccessory() {
        setType(Accessory.ENGLISH_AUDIO_TYPE);
    }
}
