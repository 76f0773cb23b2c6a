package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type SYMMETRY_LINE_TYPE (Answer.SYMMETRY_LINE_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class SymmetryLineAnswer extends Answer {
    public SymmetryLineAnswer() {
        super(Answer.SYMMETRY_LINE_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
