/*
 * Judges blank answers against the key with their order ignored: isCorrect trims and sorts both
 * lists before comparing, and isWrong is simply its negation.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;

/**
 * Blanks whose texts may come in any order: correct when they are the correct texts, reordered.
 */
public class FillingCommutativeAnswer extends BlankFillingAnswer {
    public FillingCommutativeAnswer() {
        super(FILLING_COMMUTATIVE_TYPE);
    }

    @Override
    public boolean isCorrect(Answer correctAnswer) {
        if (!(correctAnswer instanceof BlankFillingAnswer) || blanks == null) {
            return false;
        }
        String[] correct = ((BlankFillingAnswer) correctAnswer).getBlanks();
        // The lengths must match first. For example, the answers ["b ", "a"] against the key ["a",
        // "b"] both sort to ["a", "b"] and count as correct, while one extra blank fails here.
        if (correct == null || correct.length != blanks.length) {
            return false;
        }
        String[] mine = trimmedSorted(blanks);
        return Arrays.equals(mine, trimmedSorted(correct));
    }

    @Override
    public boolean isWrong(Answer correctAnswer) {
        return !isCorrect(correctAnswer);
    }

    private static String[] trimmedSorted(String[] texts) {
        String[] result = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // A null blank is compared as empty text.
            result[i] = texts[i] == null ? "" : texts[i].trim();
        }
        Arrays.sort(result);
        return result;
    }
}
