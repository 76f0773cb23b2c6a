package com.vallenix.android.business.question.data.answer.kaoyan;

import com.vallenix.android.business.question.data.answer.Answer;

/**
 * The answer of JSON type MATCH_TYPE (Answer.MATCH_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class MatchAnswer extends Answer {
    public MatchAnswer() {
        super(Answer.MATCH_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
