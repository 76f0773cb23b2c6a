/*
 * Inflates the sheet's binding in onCreate and wires four taps. The backdrop and cancel button
 * cancel; each add button closes the sheet, then runs the callback given to the constructor.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.home.databinding.HomeFitnessAddDialogBinding

/**
 * The fitness tab's add sheet: record a meal or a weight. Each choice closes the sheet first.
 */
class RecordDialog(
    activity: FbActivity,
    private val onAddFood: () -> Unit,
    private val onAddWeight: () -> Unit
) : BaseDialog(activity, activity.dialogManager, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeFitnessAddDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A tap on the root view, outside any child that takes its own clicks, cancels the sheet.
        binding.root.setOnClickListener { cancel() }
        binding.cancel.setOnClickListener { cancel() }
        binding.addFood.setOnClickListener {
            // dismiss, not cancel, so leaving without a choice stays the only cancel.
            dismiss()
            onAddFood()
        }
        binding.addWeight.setOnClickListener {
            dismiss()
            onAddWeight()
        }
    }
}
