/*
 * A dialog with a weight ruler that starts at initWeight, or at DEFAULT_WEIGHT when initWeight is
 * zero or less. Save first dismisses the dialog and then passes the ruler's current value to
 * onSave.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.home.databinding.HomeWeightRecordDialogBinding

/**
 * Picks a weight on the ruler, starting at the given one; save hands the picked weight (kg) on.
 */
class WeightRecordDialog(
    activity: FbActivity,
    private val initWeight: Float,
    private val date: Long,
    private val onSave: (Float) -> Unit
) : BaseDialog(activity, activity.dialogManager, null) {

    lateinit var binding: HomeWeightRecordDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeWeightRecordDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { cancel() }
        // The empty listener takes taps inside the panel, so they do not reach the root's cancel
        // listener.
        binding.weightArea.setOnClickListener { }
        binding.weightRuler.setCurrentValue(if (initWeight > 0) initWeight else DEFAULT_WEIGHT, false)
        binding.saveButton.setOnClickListener {
            dismiss()
            onSave(binding.weightRuler.currentValue)
        }
    }

    companion object {
        const val DEFAULT_WEIGHT = 60f
    }
}
