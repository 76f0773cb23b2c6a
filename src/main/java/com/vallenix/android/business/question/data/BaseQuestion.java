package com.vallenix.android.business.question.data;

/**
 * What questions and solutions have in common: their keys.
 */
public abstract class BaseQuestion implements QuestionKey {
}
