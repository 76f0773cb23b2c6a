/*
 * Dialog on the activity's own dialog manager with two outcomes. The back button runs the caller's
 * onBackClick and then closes. The go-on button or a tap on the root only closes. Dim amount 0
 * leaves the content behind undimmed.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifyQuestionWrongDialogBinding

class VerifyQuestionWrongDialog(
    activity: FbActivity, private val onBackClick: () -> Unit
) : BaseDialog(activity, activity.dialogManager, null) {
    @ViewBinding
    private lateinit var binding: Mp4VerifyQuestionWrongDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setupStatusBar(window)
        window?.setDimAmount(0f)

        // onBackClick runs before dismiss, so the caller acts while the dialog is still showing.
        binding.backButton.setOnClickListener { v: View -> this.onBackClicked(v) }

        // The root shares the go-on handler, so a tap on any part of the root that no child
        // consumes also just dismisses.
        listOf<View>(
            binding.root,
            binding.goOnButton
        ).forEach { it.setOnClickListener { v: View -> this.onGoOnClicked(v) } }
    }

    private fun onBackClicked(v: View) {
        onBackClick.invoke()
        dismiss()
    }

    private fun onGoOnClicked(v: View) {
        dismiss()
    }
}
