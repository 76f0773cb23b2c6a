package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type ANSWER_SET_TYPE (Answer.ANSWER_SET_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class AnswerSet extends Answer {
    public AnswerSet() {
        super(Answer.ANSWER_SET_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
