package com.vallenix.android.business.question.data.analysis;

/**
 * The check of an answer for problems, as the server sends it with a user answer. The app shows none of its fields.
 */
public class QuestionDiagnose {
}
