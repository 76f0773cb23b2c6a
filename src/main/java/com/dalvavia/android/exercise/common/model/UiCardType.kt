/*
 * Names the three kinds of card: question, answer card and chapter.
 */
package com.dalvavia.android.exercise.common.model

enum class UiCardType {
    QUESTION,
    ANSWER_CARD,
    CHAPTER
}
