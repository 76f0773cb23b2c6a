/*
 * Controls one entry button that is inflated into a top bar container and switched between an
 * exercise mode and a report mode. showExercise records the exercise on the view model obtained
 * for the activity and wires the click to open the question page. showReport clears that recorded
 * exercise and wires the click to open the solution page. hideEntry hides the button and clears
 * the exercise. Every show call replaces the label, icon, visibility and click listener that the
 * previous call set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.ClassroomExerciseUtil
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.live.databinding.VideoClassroomExerciseEntryBinding

internal class ExerciseEntryController(
    fbActivity: FbActivity,
    topBarExternalFuncContainer: ViewGroup,
    currIsLandscape: Boolean
) {
    /**
     * Inflating with attachToRoot true adds the entry to the container at once, so no separate
     * addView is needed.
     */
    private val binding: VideoClassroomExerciseEntryBinding =
        VideoClassroomExerciseEntryBinding.inflate(
            LayoutInflater.from(fbActivity), topBarExternalFuncContainer, true
        )
    var isLandscape: Boolean = false
    private val exerciseHelper: ClassroomExerciseUtil.ExerciseViewModel =
        ClassroomExerciseUtil.obtainViewModel(fbActivity)

    init {
        this.isLandscape = currIsLandscape
        // The entry starts hidden until a show method runs.
        binding.action.setVisibility(View.GONE)
    }

    fun showExercise(
        fbActivity: FbActivity,
        isLandscape: Boolean,
        exercise: EpisodeExercise,
        autoClick: Boolean
    ) {
        // showReport and hideEntry reset this back to null, so only exercise mode leaves an
        // exercise on the view model.
        exerciseHelper.exercise = exercise
        binding.text.setText("练习")
        binding.icon.setImageResource(R.drawable.video_classroom_exercise_question_video_exercise_step)
        // Visibility follows this call's parameter, not the isLandscape field. When the parameter
        // is false the entry stays gone even though a click listener is still set.
        binding.action.setVisibility(if (isLandscape) View.VISIBLE else View.GONE)
        // The listener captures this call's activity and exercise and replaces any listener set by
        // an earlier showExercise or showReport.
        binding.action.setOnClickListener { view: View ->
            onExerciseClick(
                fbActivity,
                exercise,
                view
            )
        }
        // performClick runs the listener that was just set, so autoClick opens the question page
        // straight away.
        if (autoClick) {
            binding.action.performClick()
        }
    }

    /**
     * Switches the entry to report mode. The exercise is no longer kept on the view model, but a
     * click still opens the solution page for the exercise passed here.
     */
    fun showReport(
        fbActivity: FbActivity,
        isLandscape: Boolean,
        exercise: EpisodeExercise
    ) {
        exerciseHelper.exercise = null
        binding.text.setText("解析")
        binding.icon.setImageResource(R.drawable.video_classroom_exercise_question_video_report_step)
        binding.action.setVisibility(if (isLandscape) View.VISIBLE else View.GONE)
        binding.action.setOnClickListener { view: View ->
            onReportClick(
                fbActivity,
                exercise,
                view
            )
        }
    }

    /**
     * Hides the entry and clears the stored exercise, but the last click listener stays attached.
     */
    fun hideEntry() {
        binding.action.setVisibility(View.GONE)
        exerciseHelper.exercise = null
    }

    /**
     * The handlers receive the activity and exercise captured by the latest show call, and both
     * open a page keyed by that exercise's tikuExerciseKey.
     */
    companion object {
        private fun onExerciseClick(
            activity: FbActivity,
            exercise: EpisodeExercise,
            v: View
        ) {
            ClassroomExerciseUtil.openQuestionPage(activity, exercise.tikuExerciseKey)
        }

        private fun onReportClick(
            activity: FbActivity,
            exercise: EpisodeExercise,
            v: View
        ) {
            ClassroomExerciseUtil.openSolutionPage(activity, exercise.tikuExerciseKey)
        }
    }
}
