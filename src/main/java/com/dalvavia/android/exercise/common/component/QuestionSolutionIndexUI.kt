/*
 * Builds a SolutionIndexUI that starts in question mode, with no question source or answer
 * repository.
 */
package com.dalvavia.android.exercise.common.component

import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionNavigator

class QuestionSolutionIndexUI(
  lifecycleOwner: LifecycleOwner,
  uiSheet: QuestionNavigator,
  title: String
) : SolutionIndexUI(
  lifecycleOwner, uiSheet, title, SolutionIndexUI.Mode.QUESTION,
  null, null
) {

}
