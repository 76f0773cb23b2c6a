package com.vallenix.android.business.question.data.analysis;

/**
 * A teacher's review of a subjective answer, as the server sends it with a user answer. The app shows none of its fields.
 */
public class ManualReview {
}
