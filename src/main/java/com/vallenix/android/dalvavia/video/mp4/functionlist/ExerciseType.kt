/*
 * Exercise list modes; only LIVE_NORMAL sends exercise clicks to a callback rather than seeking.
 */
package com.vallenix.android.dalvavia.video.mp4.functionlist

enum class ExerciseType {
    NULL, LIVE_NORMAL, STUDY_PLAN
}
