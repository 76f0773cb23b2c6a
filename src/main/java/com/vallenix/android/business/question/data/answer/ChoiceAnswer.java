/*
 * Holds the chosen option indexes as one comma-joined string, built either from a ready string or
 * from a list of indexes; whether it is answered, and whether two answers are equal, both depend
 * on that string alone.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.List;
import java.util.Objects;

/**
 * The chosen options as their indexes joined by commas, e.g. "0,2".
 */
public class ChoiceAnswer extends Answer {
    private String choice;

    public ChoiceAnswer() {
        super(CHOICE_TYPE);
    }

    public ChoiceAnswer(String choice) {
        this();
        this.choice = choice;
    }

    public ChoiceAnswer(List<Integer> choices) {
        this();
        // Joins in list order without sorting or dropping repeats, so [2, 0] gives "2,0", which is
        // not equal to "0,2"; an empty list gives "", which isDone treats as unanswered.
        StringBuilder builder = new StringBuilder();
        for (Integer index : choices) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(index);
        }
        this.choice = builder.toString();
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    @Override
    public boolean isDone() {
        return choice != null && !choice.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChoiceAnswer && Objects.equals(choice, ((ChoiceAnswer) o).choice);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(choice);
    }
}
