/*
 * Loads a question by key inside a given coroutine scope, then builds the section chosen for it
 * and attaches that section to the container.
 */
package com.dalvavia.android.exercise.common.component.question

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.QuestionSource
import unnamed.ViewSection

class QuestionLoaderUI(
    private val questionSource: QuestionSource,
    private val questionKey: String,
    private val sectionFactory: (Question) -> ViewSection,
    val container: ViewGroup,
) {
    // Loads the question, then shows the section built for it
    fun attach(scope: CoroutineScope) {
        // The section is created and attached only after load returns. Because attach touches
        // views, the scope must run this on the main thread.
        scope.launch {
            val question = questionSource.load(questionKey)
            val section = sectionFactory(question)
            section.attach(container)
        }
    }
}
