/*
 * Shows a full-window reward dialog with the earned points as "+N" and the accuracy percentage. It
 * plays its animation as soon as it is created and closes on any tap of its root view.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.databinding.DalvaviaEpisodeQuestionRightDialogBinding

class EpisodeQuestionRightDialog(activity: FbActivity, private val pointCnt: Int, private val percent: Int) : BaseDialog(activity, activity.dialogManager, null) {
    @ViewBinding
    private lateinit var binding: DalvaviaEpisodeQuestionRightDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupWindow(window)
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        window?.setDimAmount(0f)
        binding.point.text = "+$pointCnt"
        // The percent value is shown with a trailing percent sign, so 85 displays as 85%.
        binding.tip.text = "习题正确率: $percent%"
        binding.animView.playAnimation()

        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
