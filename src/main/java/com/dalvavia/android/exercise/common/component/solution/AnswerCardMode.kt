/*
 * Controls the answer card: VERIFY changes the submit label and SOLUTION hides the submit button.
 */
package com.dalvavia.android.exercise.common.component.solution

enum class AnswerCardMode {
    QUESTION,
    VERIFY,
    SOLUTION
}
