/*
 * Fills a title and message from the notice in one inflated layout. A tap outside the content
 * cancels the dialog; the close and confirm buttons both dismiss it, with the same result.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.home.WeightRecordNotice
import com.ralmedor.health.home.databinding.HomeWeightTargetArchieveDialogBinding

/**
 * What the server says about a recorded weight, such as the target being reached.
 */
class RecordNoticeDialog(
    activity: FbActivity,
    private val notice: WeightRecordNotice,
    listener: DialogListener?
) : BaseDialog(activity, activity.dialogManager, listener) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeWeightTargetArchieveDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = notice.noticeTitle
        binding.messageText.text = notice.noticeContent
        binding.root.setOnClickListener { cancel() }
        // An empty click handler makes the content consume its taps, so a tap inside it never
        // reaches the root's handler and cancels the dialog.
        binding.dialogContent.setOnClickListener { }
        // Close and confirm do the same thing: both dismiss.
        binding.dialogClose.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
