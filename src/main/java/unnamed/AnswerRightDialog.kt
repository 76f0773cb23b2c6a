/*
 * Shows a result dialog that plays an animation and displays the earned points, with a transparent
 * status bar and no background dim. The back button runs onBackClick and then dismisses; the root
 * view and goOnButton only dismiss and never call back.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifyQuestionRightDialogBinding

class AnswerRightDialog(
    activity: FbActivity,
    private val pointCnt: Int,
    private val onBackClick: () -> Unit
) : BaseDialog(activity, activity.dialogManager, null) {
    @ViewBinding
    private lateinit var binding: Mp4VerifyQuestionRightDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparent(this.window)

        window?.setDimAmount(0F)

        // A count of 5 is shown as "+5".
        binding.pointText.text = "+" + pointCnt

        binding.animView.playAnimation()

        binding.backButton.setOnClickListener{ onGoOnClick(it) }


        // Both views share the close-only handler, so a tap on the dialog background that no child
        // consumes closes it just as goOnButton does.
        val views: MutableList<View> = ArrayList()
        views.add(binding.root)
        views.add(binding.goOnButton)
        for (v: View in views) {
            v.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGoOnClick(view: View) {
        onBackClick.invoke()
        dismiss()
    }


}
