package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type SMARTPEN_TYPE (Answer.SMARTPEN_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class SmartpenAnswer extends Answer {
    public SmartpenAnswer() {
        super(Answer.SMARTPEN_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
