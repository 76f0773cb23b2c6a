package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;

/**
 * One text a blank, in the order of the blanks.
 */
public class BlankFillingAnswer extends Answer {
    protected String[] blanks = new String[0];

    public BlankFillingAnswer() {
        super(BLANK_FILLING_TYPE);
    }

    protected BlankFillingAnswer(int type) {
        super(type);
    }

    public String[] getBlanks() {
        return blanks;
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

    /**
     * Sets blank index, growing the list with empty blanks when it is shorter.
     */
    public void updateAnswer(int index, String value) {
        if (blanks == null) {
            blanks = new String[0];
        }
        if (index >= blanks.length) {
            String[] grown = Arrays.copyOf(blanks, index + 1);
            Arrays.fill(grown, blanks.length, grown.length, "");
            blanks = grown;
        }
        blanks[index] = value;
    }

    /** Done once any blank holds text. */
    @Override
    public boolean isDone() {
        if (blanks == null) {
            return false;
        }
        for (String blank : blanks) {
            if (blank != null && !blank.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(blanks, ((BlankFillingAnswer) o).blanks);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(blanks);
    }
}
