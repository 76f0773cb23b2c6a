package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type ENUM_TYPE (Answer.ENUM_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class EnumAnswer extends Answer {
    public EnumAnswer() {
        super(Answer.ENUM_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
