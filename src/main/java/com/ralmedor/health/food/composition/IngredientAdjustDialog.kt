/*
 * Dialog that collects a free-text correction for a meal and sends it, together with the current
 * FoodComposition, to FoodApi.regenerateMealInfo. InputWatcher keeps the counter, clear button and
 * confirm button in step with the text. On confirm, the dialog dismisses first and the request
 * runs in the activity's lifecycleScope under a loading indicator, so it outlives the dialog. Only
 * a non-null result reaches onResult; failures show a toast.
 */
package com.ralmedor.health.food.composition

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRspDataOrNull
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodCompositionAdjust
import com.ralmedor.health.food.databinding.FoodIngredientAdjustDialogBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.ColorResources
import unnamed.FoodApi
import unnamed.ToastUtil

/**
 * 食材信息修正
 * */
class IngredientAdjustDialog(
        val activity: FbActivity,
        val mealInfo: FoodComposition,
        val onResult: (FoodComposition) -> Unit = {})
    : BaseDialog(activity, activity.dialogManager, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FoodIngredientAdjustDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An empty listener consumes taps inside the content, so they do not fall through to the
        // root's cancel handler.
        binding.dialogContent.setOnClickListener {  }
        // Tapping the area outside the content cancels the dialog.
        binding.root.setOnClickListener { this@IngredientAdjustDialog.cancel() }
        binding.dialogClose.setOnClickListener { this@IngredientAdjustDialog.dismiss() }
        binding.dialogConfirm.setOnClickListener {
            onConfirmClick(binding)
        }
        binding.editText.addTextChangedListener(InputWatcher(binding))
        binding.editClear.setOnClickListener { binding.editText.setText("") }
        // Posted so focus and the soft keyboard are requested after the view is attached and laid
        // out.
        binding.root.post {
            binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(binding.editText)
        }
    }

    private fun onConfirmClick(binding: FoodIngredientAdjustDialogBinding) {
        val adjustText = binding.editText.text?.toString() ?: ""
        // Only an empty string is rejected; text made only of spaces is sent as is.
        if (adjustText.isEmpty()) {
            ToastUtil.showLongToast("请输入调整信息")
            return
        }
        // Dismissed before the launch; the request is tied to the activity's lifecycle, not to
        // this dialog.
        this@IngredientAdjustDialog.dismiss()
        activity.lifecycleScope.launch {
            activity.dialogManager.showLoading(activity, "")
            try {
                val rsp = FoodApi.regenerateMealInfo(
                    FoodCompositionAdjust(mealInfo, adjustText)
                ).awaitRspDataOrNull()
                // A null response fails this cast and the catch reports it, so onResult runs only
                // with a non-null result.
                onResult(rsp as FoodComposition)
            } catch (e: CancellationException) {
                // Rethrown so cancellation of the coroutine is not reported as a failed
                // adjustment.
                throw e
            } catch (t: Throwable) {
                // 请求失败时提示用户
                ToastUtil.showLongToast("调整失败，请重试")
            } finally {
                // This sits in finally, so loading is hidden after success, a caught failure and
                // cancellation.
                activity.dialogManager.dismissLoading()
            }
        }
    }

    // Updates the dialog's controls after every text change.
    inner class InputWatcher(private val binding: FoodIngredientAdjustDialogBinding)
        : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            // Shows the count against 100, but this watcher does not cap the input.
            binding.editLength.text = "$length/100"
            if (length > 0) {
                binding.editClear.setTextColor(Color.parseColor("#212121"))
            } else {
                binding.editClear.setTextColor(Color.parseColor("#9195AA"))
            }
            // After any edit, an empty field disables confirm; onConfirmClick's own empty check
            // still covers the state before the first edit.
            binding.dialogConfirm.isEnabled = length > 0
            binding.dialogConfirm.setSolidColor(context.resources
                .getColor(if (length > 0) ColorResources.health_btn_black else ColorResources.health_btn_gray))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
