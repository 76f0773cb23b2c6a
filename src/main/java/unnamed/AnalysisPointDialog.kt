/*
 * Shows a dialog for a correct answer: it displays the points gained, such as "+5" for pointCnt 5,
 * and plays an animation. Tapping the toVideo button opens the player for the analysis episode
 * using its episodeId, bizId and bizType, then closes the dialog. Tapping anywhere else on the
 * root view only closes it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4NormalQuestionRightDialogBinding

class AnalysisPointDialog(
    activity: FbActivity,
    dialogListener: BaseDialog.DialogListener,
    val analysisEpisode: EpisodeExercise.AnalysisEpisode,
    val pointCnt: Int,
) : BaseDialog(activity, activity.dialogManager, dialogListener) {

    @ViewBinding
    private lateinit var binding: Mp4NormalQuestionRightDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.configureWindow(window)
        // A dim amount of 0 keeps the screen behind the dialog at full brightness.
        window?.setDimAmount(0f)

        binding.point.text = "+$pointCnt"
        binding.animView.playAnimation()
        binding.toVideo.setOnClickListener {
            onDetailClick(it)
        }
        binding.root.setOnClickListener {
            onCloseClick(it)
        }

    }

    private fun onDetailClick(view: View) {
        EpisodeRouter.openEpisodePlayer(context, analysisEpisode.episodeId, analysisEpisode.bizId, analysisEpisode.bizType)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
