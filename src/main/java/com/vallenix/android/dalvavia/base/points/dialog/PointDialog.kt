/*
 * Shows a points-earned dialog that waits one second, zooms its content in from double size while
 * playing a bundled video, fades out three seconds later and then dismisses itself.
 */
package com.vallenix.android.dalvavia.base.points.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.base.databinding.DalvaviaPointDialogBinding
import com.vallenix.android.dalvavia.base.points.PointsPayload
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PointDialog(private val fbActivity: FbActivity, private val pointsPayload: PointsPayload) :
    BaseDialog(fbActivity, fbActivity.dialogManager, null) {

    @ViewBinding
    private lateinit var binding: DalvaviaPointDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A payload of 50 points shows as "+50".
        binding.points.text = "+" + pointsPayload.points

        // The activity's lifecycle scope stops this timeline only when the activity is destroyed,
        // not when the dialog closes.
        fbActivity.lifecycleScope.launch {
            delay(1000)
            ObjectAnimator.ofFloat(binding.content, "alpha", 0f, 1f).start()
            ObjectAnimator.ofFloat(binding.content, "scaleX", 2f, 1f).start()
            ObjectAnimator.ofFloat(binding.content, "scaleY", 2f, 1f).start()
            binding.vapView.startPlay(fbActivity.assets, "dalvavia_point_dialog_anim.mp4")
            delay(3000)
            // Starts at about 4000 ms and, with the animator's default 300 ms duration, ends near
            // 4300 ms.
            ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f).start()
        }

        fbActivity.lifecycleScope.launch {
            // Waits until that fade-out has finished.
            delay(4300)
            dismiss()
        }
    }
}
