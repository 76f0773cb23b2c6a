package com.vallenix.android.business.question.data.analysis;

/**
 * The analysis of an answer, as the server sends it with a user answer. The app shows none of its fields.
 */
public class QuestionAnalysis {
}
