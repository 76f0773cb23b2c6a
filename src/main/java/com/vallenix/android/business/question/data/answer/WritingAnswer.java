/*
 * Keeps a single written answer of type WRITING_TYPE. Whitespace-only text counts as not done,
 * whereas equality uses the untrimmed string, so two answers that differ only in trailing spaces
 * are unequal.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Objects;

/**
 * A free text answer (Answer.WRITING_TYPE): done once it holds text.
 */
public class WritingAnswer extends Answer {
    private String answer;

    public WritingAnswer() {
        super(WRITING_TYPE);
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public boolean isDone() {
        return answer != null && !answer.trim().isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WritingAnswer && Objects.equals(answer, ((WritingAnswer) o).answer);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(answer);
    }
}
