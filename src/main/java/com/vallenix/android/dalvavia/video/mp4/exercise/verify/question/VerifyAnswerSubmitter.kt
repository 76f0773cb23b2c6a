/*
 * Offers a suspending flush that returns at once, doing nothing.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.verify.question

class VerifyAnswerSubmitter {
    suspend fun flush() {
        return
    }

}
