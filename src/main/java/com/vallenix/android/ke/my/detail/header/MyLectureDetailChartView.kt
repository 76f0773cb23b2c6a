/*
 * Turns an EpisodeStudyProgressData into three fractions and draws each in its own
 * StudyProgressView. Teacher progress is started over total episodes, and my progress is watched
 * over total. Classmate progress is the average watched per counted user over total. A zero total
 * gives zero for all three, and zero users gives zero for classmates, instead of dividing.
 */
package com.vallenix.android.ke.my.detail.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.ke.databinding.KeLectureDetailLayoutChartBinding
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData

class MyLectureDetailChartView : FrameLayout {

    val binding: KeLectureDetailLayoutChartBinding = KeLectureDetailLayoutChartBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    fun setProgress(studyProgressData: EpisodeStudyProgressData) {

        var studentProgress: Float
        var teacherProgress = 0f
        var mineProgress = 0f

        //多种情况容易导致的除法0异常
        if (studyProgressData.totalEpisodeCount == 0) {
            teacherProgress = 0f
            studentProgress = 0f
            mineProgress = 0f

        } else {

            // Example: 6 started out of 20 total gives 0.3.
            teacherProgress = studyProgressData.startedEpisodeCount.toFloat() / studyProgressData.totalEpisodeCount
            mineProgress = studyProgressData.myWatchEpisodeCount.toFloat() / studyProgressData.totalEpisodeCount

            if (studyProgressData.statUserCount == 0) {
                studentProgress = 0f

            } else {
                // Example: 3 users who together watched 30 of 20 episodes give 30 / (20 × 3) =
                // 0.5.
                studentProgress = studyProgressData.statUserTotalWatchEpisodeCount.toFloat() /
                        (studyProgressData.totalEpisodeCount * studyProgressData.statUserCount)
            }
        }

        // Each call gets a start and end color pair, and the fractions are passed on without
        // clamping.
        binding.viewTeacherProgress.updateProgress("#3366FF", "#6296FF", teacherProgress, "老师进度")
        binding.viewStudentProgress.updateProgress("#FF8800", "#FFBC70", studentProgress, "同学进度")
        binding.viewMineProgress.updateProgress("#FF3333", "#FF8873", mineProgress, "我的进度")

    }

}
