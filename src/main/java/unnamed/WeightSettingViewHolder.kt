/*
 * Recycler view page where the user sets a current and a target weight on two value pickers,
 * writing each change into the shared fitness info object. bindData seeds the pickers, attaches
 * their listeners and refreshes the next button. Each user change stores the new value and
 * recolors the button by validity. Tapping next validates with toasts, logs an analytics event and
 * then runs the supplied nextStep callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalTopBgBinding
import com.ralmedor.health.fitness.databinding.HealthFitnessWeightSettingBinding

class WeightSettingViewHolder(
    parent: ViewGroup,
    private val fitnessInfo: UserFitnessInfo,
    private val nextStep: () -> Unit,
) : RecyclerView.ViewHolder(
    HealthFitnessWeightSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private var binding: HealthFitnessWeightSettingBinding = HealthFitnessWeightSettingBinding.bind(itemView)

    init {
        val tipBinding = HealthFitnessGoalTopBgBinding.bind(binding.topBg.root)
        tipBinding.tipIcon.setImageResource(R.drawable.health_fitness_tip_weight)
        tipBinding.tipText.text = "你的体重信息"
    }

    /**
     * Changes with fromUser false, such as the seeding done in bindData, are ignored, so default
     * values are not written into the fitness info.
     */
    private fun onWeightChanged(value: Float, fromUser: Boolean) {
        if (fromUser) {
            fitnessInfo.weight = value
            updateButton()
        }
    }

    private fun onTargetWeightChanged(value: Float, fromUser: Boolean) {
        if (fromUser) {
            fitnessInfo.targetWeight = value
            updateButton()
        }
    }

    private fun onNextClick(view: View) {
        if (!isValid(showToast = true)) return
        Analytics.getInstance().logEvent("jkx_goal_weight_click")
        nextStep.invoke()
    }

    /**
     * Both weights must be positive. With showToast set, only the first missing one is reported;
     * updateButton calls this silently just to pick the color.
     */
    fun isValid(showToast: Boolean): Boolean {
        if (fitnessInfo.weight <= 0) {
            if (showToast) ToastUtil.showToast("请设置当前体重")
            return false
        }
        if (fitnessInfo.targetWeight <= 0) {
            if (showToast) ToastUtil.showToast("请设置目标体重")
            return false
        }

        return true
    }

    fun bindData() {
        val hasWeight = fitnessInfo.weight > 0
        // With no stored weight, both pickers start at the default: 50 when gender is 0 and 70
        // otherwise. With a stored weight, the target picker shows the stored target even if it is
        // still 0.
        val defaultWeight = if (fitnessInfo.gender == 0) 50f else 70f

        binding.currWeight.setCurrentValue(if (hasWeight) fitnessInfo.weight else defaultWeight, false)
        binding.targetWeight.setCurrentValue(if (hasWeight) fitnessInfo.targetWeight else defaultWeight, false)
        // Picker indicators stay visible while idle only when a weight was already saved.
        if (hasWeight) {
            binding.currWeight.indicatorHiddenWhenIdle = false
            binding.targetWeight.indicatorHiddenWhenIdle = false
        }

        binding.currWeight.setOnValueChangedListener { value, fromUser -> onWeightChanged(value, fromUser) }
        binding.targetWeight.setOnValueChangedListener { value, fromUser -> onTargetWeightChanged(value, fromUser) }

        updateButton()
    }

    fun updateButton() {
        val nextStep = binding.nextStep
        // The click listener is attached again on every refresh, replacing the previous one.
        nextStep.setOnClickListener { onNextClick(it) }

        val bgColor = nextStep.context.resources.getColor(
            if (isValid(false)) R.color.health_btn_black else R.color.health_btn_gray
        )
        nextStep.setButtonColor(bgColor)
    }
}
