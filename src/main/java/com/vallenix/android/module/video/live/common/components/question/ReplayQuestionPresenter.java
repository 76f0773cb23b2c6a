/*
 * Adds no members, so it behaves exactly like QuestionPresenter, including its lifecycle teardown.
 */
package com.vallenix.android.module.video.live.common.components.question;

public class ReplayQuestionPresenter extends QuestionPresenter {


}
