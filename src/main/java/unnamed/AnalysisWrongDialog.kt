package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4NormalQuestionWrongDialogBinding

/**
 * Told after a wrong answer in a replay's exercise: the cover opens the analysis episode, "watch
 * later" and a tap elsewhere close the dialog.
 */
class AnalysisWrongDialog(
    activity: FbActivity,
    listener: BaseDialog.DialogListener,
    val episode: EpisodeExercise.AnalysisEpisode,
) : BaseDialog(activity, activity.dialogManager, listener) {

    @ViewBinding
    private lateinit var binding: Mp4NormalQuestionWrongDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.configureWindow(window)
        window?.setDimAmount(0f)
        binding.videoCover.setOnClickListener {
            EpisodeRouter.openEpisodePlayer(context, episode.episodeId, episode.bizId, episode.bizType)
            dismiss()
        }
        binding.watchLater.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
    }
}
