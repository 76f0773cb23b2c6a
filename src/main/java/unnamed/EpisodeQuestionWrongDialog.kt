/*
 * Shows a dialog over the given activity, managed by that activity's dialog manager, which closes
 * when tapped anywhere on its root view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.databinding.DalvaviaEpisodeQuestionWrongDialogBinding

class EpisodeQuestionWrongDialog(activity: FbActivity) : BaseDialog(activity, activity.dialogManager, null) {
    @ViewBinding
    private lateinit var binding: DalvaviaEpisodeQuestionWrongDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.configureWindow(window)
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        window?.setDimAmount(0f)

        // The whole root view takes the tap, not just a button inside it.
        binding.root.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
