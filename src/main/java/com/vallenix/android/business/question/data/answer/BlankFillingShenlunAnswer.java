package com.vallenix.android.business.question.data.answer;

/**
 * Blanks of an essay-exam (shenlun) question (Answer.BLANK_FILLING_TYPE_SHENLUN).
 */
public class BlankFillingShenlunAnswer extends BlankFillingAnswer {
    public BlankFillingShenlunAnswer() {
        super(BLANK_FILLING_TYPE_SHENLUN);
    }
}
