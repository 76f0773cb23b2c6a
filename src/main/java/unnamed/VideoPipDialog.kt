/*
 * Hosts a caller-owned contentView inside pipContainer, with an optional seek bar, as a
 * non-cancelable transparent dialog. show only schedules the real show 100 ms later on the main
 * looper. dismiss cancels that pending show and detaches contentView so it can be placed
 * elsewhere.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.databinding.VideoPipDialogBinding

class VideoPipDialog(
    context: Context,
    dialogManager: DialogManager?,
    dialogListener: BaseDialog.Listener?,
    private val contentView: View,
    private val progressBarVisible: Boolean,
) : BaseDialog(context, dialogManager, dialogListener, R.style.Dialog_Transparent) {
    private lateinit var binding: VideoPipDialogBinding
    private val showHandler = Handler(context.mainLooper)
    private val showRunnable = Runnable { showNow() }

    override fun dismiss() {
        // Removing the runnable first means a dismiss inside the 100 ms window stops the later
        // show. The binding check covers a dismiss that comes before onCreate.
        showHandler.removeCallbacks(showRunnable)
        super.dismiss()
        if (this::binding.isInitialized) {
            binding.pipContainer.removeView(contentView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VideoPipDialogBinding.inflate(layoutInflater)
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val contentViewParent = contentView.parent
        // A View may have only one parent, so addView would throw if contentView were still
        // attached elsewhere.
        if (contentViewParent is ViewGroup) {
            contentViewParent.removeView(contentView)
        }
        binding.pipContainer.addView(contentView, 0, lp)
        binding.pipSeekBar.visibility = if (progressBarVisible) View.VISIBLE else View.GONE

        setContentView(binding.root)
        setCancelable(false)
    }

    fun updateProgress(progress: Int, max: Int) {
        if (!this::binding.isInitialized) {
            return
        }
        // Max is set before progress because ProgressBar clamps progress to max. With an old max
        // of 100 and new values of 300 out of 500, setting progress first would leave it at 100.
        binding.pipSeekBar.max = max
        binding.pipSeekBar.progress = progress
    }

    override fun show() {
        // 延迟100ms后在主线程显示
        showHandler.postDelayed(showRunnable, 100)
    }

    private fun showNow() {
        // Calls the base show directly; calling the overridden show here would only post the
        // runnable again.
        super.show()
    }
}
