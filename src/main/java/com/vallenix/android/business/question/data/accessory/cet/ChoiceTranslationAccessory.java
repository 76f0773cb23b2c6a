/*
 * Carries no fields of its own; only the type tag TYPE_CHOICE_TRANSLATE, set in the constructor,
 * sets it apart from the base accessory.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_CHOICE_TRANSLATE (Accessory.TYPE_CHOICE_TRANSLATE). */
public class ChoiceTranslationAccessory extends Accessory {

    public ChoiceTranslationAccessory() {
        setType(Accessory.TYPE_CHOICE_TRANSLATE);
    }
}
