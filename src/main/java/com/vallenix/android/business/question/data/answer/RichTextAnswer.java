/*
 * Wraps one free-text answer. isDone ignores whitespace-only text, while equals and hashCode
 * compare the raw string, so "a" and "a " are unequal yet both done, and a null answer equals only
 * another null one.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Objects;

/**
 * A free text answer (Answer.RICH_TEXT_TYPE): done once it holds text.
 */
public class RichTextAnswer extends Answer {
    private String answer;

    public RichTextAnswer() {
        super(RICH_TEXT_TYPE);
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
        return o instanceof RichTextAnswer && Objects.equals(answer, ((RichTextAnswer) o).answer);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(answer);
    }
}
