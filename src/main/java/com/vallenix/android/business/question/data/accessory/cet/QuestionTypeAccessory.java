package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

/** The accessory of JSON type QUESTION_TYPE (Accessory.QUESTION_TYPE). */
public class QuestionTypeAccessory extends Accessory {

    public QuestionTypeAccessory() {
        setType(Accessory.QUESTION_TYPE);
    }
}
