/*
 * Shows a dialog for editing an ingredient's name and gram weight, prefilled from the constructor
 * values. onCreate inflates the layout, fills both fields and wires every button. The confirm
 * button passes valid input to onResult and then closes the dialog. Invalid input leaves it open
 * and shows a long toast.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.food.databinding.FoodIngredientEditDialogBinding

class FoodIngredientEditDialog(
    activity: FbActivity,
    val initName: String,
    val initWeight: Int,
    val onResult: (String, Int) -> Unit,
) : BaseDialog(activity, activity.dialogManager, null) {

    /**
     * Setting a listener makes the content area clickable, so taps inside it are consumed and
     * don't reach the root, whose listener cancels the dialog.
     */
    private fun onNoOpClick(view: View) {}

    private fun onCancelClick(view: View) {
        cancel()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(binding: FoodIngredientEditDialogBinding, view: View) {
        val name = binding.name.text.toString()
        // Empty or non-numeric weight text becomes 0 and fails the check below; for example "abc"
        // gives 0 and shows the toast.
        val weight = binding.weight.text.toString().toIntOrNull() ?: 0
        if (name.length > 0 && weight > 0) {
            onResult.invoke(name, weight)
            dismiss()
        } else {
            ToastUtil.showLongToast("请输入正确的食材名称和克数")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FoodIngredientEditDialogBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.dialogContent.setOnClickListener(this::onNoOpClick)
        binding.root.setOnClickListener(this::onCancelClick)
        binding.dialogClose.setOnClickListener(this::onCloseClick)
        binding.dialogCancel.setOnClickListener(this::onDismissClick)

        binding.name.setText(initName)
        binding.weight.setText(initWeight.toString())

        binding.dialogConfirm.setOnClickListener { view ->
            onSaveClick(binding, view)
        }
    }
}
