package com.vallenix.android.business.question.data;

/** How a question's options are chosen: one, several, or true or false. */
public enum OptionType {
    SINGLE,
    MULTI,
    TRUE_OR_FALSE
}
