package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type PICK_ARGUMENT_TYPE (Answer.PICK_ARGUMENT_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class ArgumentAnswer extends Answer {
    public ArgumentAnswer() {
        super(Answer.PICK_ARGUMENT_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
