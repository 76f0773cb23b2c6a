/*
 * Shows a loading dialog for an activity, built with that activity's dialog manager. Its layout is
 * inflated in onCreate, and a tap anywhere on the root view dismisses it.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.databinding.VideoLoadingDialogBinding

class VideoLoadingDialog(activity: FbActivity) : BaseDialog(activity, activity.dialogManager, null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VideoLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
