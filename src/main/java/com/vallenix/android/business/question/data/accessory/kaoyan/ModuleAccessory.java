package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_QUESTION_MODULE (Accessory.TYPE_QUESTION_MODULE). */
public class ModuleAccessory extends Accessory {

    public ModuleAccessory() {
        setType(Accessory.TYPE_QUESTION_MODULE);
    }
}
