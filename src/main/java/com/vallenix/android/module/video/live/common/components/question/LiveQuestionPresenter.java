/*
 * Subclass that adds no members and keeps QuestionPresenter's request cancelling and teardown
 * unchanged.
 */
package com.vallenix.android.module.video.live.common.components.question;

public class LiveQuestionPresenter extends QuestionPresenter {
}
