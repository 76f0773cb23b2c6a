package com.vallenix.android.module.video.common.components.quickask

import unnamed.nh3

/**
 * favourite is a var because it is toggled in place after a successful collect or uncollect call.
 */
@nh3(generateAdapter = true)
data class QuestionInfo(var favourite: Boolean, val tikuPrefix: String, val tikuQuestionId: Long)
