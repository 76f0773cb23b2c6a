package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type MULTI_STAGE_OPTION_TYPE (Answer.MULTI_STAGE_OPTION_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class StageAnswer extends Answer {
    public StageAnswer() {
        super(Answer.MULTI_STAGE_OPTION_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
