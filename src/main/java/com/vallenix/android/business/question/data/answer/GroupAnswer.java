package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type KEY_WORD_INDEX_GROUP_TYPE (Answer.KEY_WORD_INDEX_GROUP_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class GroupAnswer extends Answer {
    public GroupAnswer() {
        super(Answer.KEY_WORD_INDEX_GROUP_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
