/*
 * Adds no fields; the constructor only stamps the TYPE_WRITING_TEMPLATE tag, so all its data sits
 * in the base accessory.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type TYPE_WRITING_TEMPLATE (Accessory.TYPE_WRITING_TEMPLATE). */
public class WritingTemplateAccessory extends Accessory {

    public WritingTemplateAccessory() {
        setType(Accessory.TYPE_WRITING_TEMPLATE);
    }
}
