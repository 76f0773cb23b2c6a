package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type MULTI_STEP_NEST_QUESTION (Accessory.MULTI_STEP_NEST_QUESTION). */
public class MultiStepNestQuestionAccessory extends Accessory {

    public MultiStepNestQuestionAccessory() {
        setType(Accessory.MULTI_STEP_NEST_QUESTION);
    }
}
