/*
 * Adds no members, so it behaves exactly like QuestionComponent, including its option panel
 * handling.
 */
package com.vallenix.android.module.video.live.common.components.question;

public class ReplayQuestionComponent extends QuestionComponent {



}
