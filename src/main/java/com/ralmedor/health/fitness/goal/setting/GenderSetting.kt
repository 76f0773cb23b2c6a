/*
 * Collects gender, birthday and height for one page of a RecyclerView and writes them straight
 * into the UserFitnessInfo it is given. render() attaches the click and ruler listeners and
 * restores any values already stored. Each input handler updates fitnessInfo and then calls
 * updateNextButton, which runs validateInput silently to choose the button color. Tapping that
 * button runs the same check with toasts and calls nextStep only when it passes. Gender is stored
 * as 1 for male and 0 for female; any other value counts as not chosen.
 */
package com.ralmedor.health.fitness.goal.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ui.shadow.ShadowButton
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthFitnessGenderSettingBinding
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalTopBgBinding
import unnamed.ActivityUtils2
import unnamed.Analytics
import unnamed.BirthdayPickerDialog
import unnamed.ColorResources
import unnamed.CollectionUtil
import unnamed.Drawables
import unnamed.ToastUtil

class GenderSetting(
    parent: ViewGroup,
    val fitnessInfo: UserFitnessInfo,
    private val nextStep: () -> Unit
) : RecyclerView.ViewHolder(
    HealthFitnessGenderSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        .getRoot()
) {

    lateinit var binding: HealthFitnessGenderSettingBinding

    init {

        // The binding is taken from itemView, which the constructor already inflated, so it refers
        // to the views this holder displays.
        binding = HealthFitnessGenderSettingBinding.bind(itemView)
        val topTipBinding = HealthFitnessGoalTopBgBinding.bind(binding.topBgBinding.root)
        topTipBinding.tipIcon.setImageResource(Drawables.health_fitness_tip_gender)
        topTipBinding.tipText.setText("你的基本信息")
    }



    private fun onMaleClick(view: View?) {
        setGender(true)
    }

    private fun onFemaleClick(view: View?) {
        setGender(false)
    }

    private fun onBirthdayClick(binding: HealthFitnessGenderSettingBinding, view: View?) {
        // The `as` cast throws unless the view's host activity is an FbActivity.
        val activity = ActivityUtils2.getActivity(this.binding.root) as FbActivity
        val picker =
            BirthdayPickerDialog(
                activity,
                fitnessInfo.birthDay,
                { birthday: String ->
                    fitnessInfo.birthDay = birthday
                    // The label and the model are both updated, then the button is refreshed
                    // because birthday is one of the three required fields.
                    binding.birthdayText.setText(birthday)
                    updateNextButton()
                },
            )
        picker.show()
    }

    private fun onHeightChanged(height: Float, fromUser: Boolean) {
        // Only changes flagged fromUser are written. The float is truncated, so 170.9 is stored as
        // 170.
        if (fromUser) {
            fitnessInfo.height = height.toInt()
            updateNextButton()
        }
    }

    private fun onNextClick(view: View?) {
        // The toasts are shown here, and the analytics event is logged only after nextStep has
        // run.
        if (this.validateInput(true)) {
            nextStep.invoke()
            Analytics.getInstance().logEvent("jkx_goal_basic_click")
        }
    }

    /**
     * The fields are checked in order and the check stops at the first failure, so at most one
     * toast appears. For example, gender 0, an empty birthday and height 170 fail at the birthday
     * check. With showToast false the check is silent and only picks the button color.
     */
    private fun validateInput(showToast: Boolean): Boolean {
        if (fitnessInfo.gender != 1 && fitnessInfo.gender != 0) {
            if (showToast) {
                ToastUtil.showShortToast("请选择性别")
            }
            return false
        }
        if (!CollectionUtil.isNotEmpty(fitnessInfo.birthDay)) {
            if (showToast) {
                ToastUtil.showShortToast("请选择出生日期")
            }
            return false
        }
        // A height of zero or less counts as missing.
        if (fitnessInfo.height <= 0) {
            if (showToast) {
                ToastUtil.showShortToast("请选择身高")
            }
            return false
        }
        return true
    }

    /**
     * Listeners are attached here, not in init, so the gender and birthday areas do nothing until
     * render is called.
     */
    fun render() {
        `binding`.`genderMaleArea`.setOnClickListener(View.OnClickListener { view: View -> onMaleClick(view) })
        `binding`.`genderFemaleArea`.setOnClickListener(View.OnClickListener { view: View -> onFemaleClick(view) })

        val gender = fitnessInfo.gender
        // Restoring through setGender writes the same gender back and also highlights the option.
        // It may also move an unset height ruler to a default.
        if (gender == 1) {
            setGender(true)
        } else if (fitnessInfo.gender == 0) {
            setGender(false)
        }

        // Setup birthday picker
        `binding`.`birthdayArea`.setOnClickListener(View.OnClickListener { view: View -> onBirthdayClick(`binding`, view) })

        // An empty birthday leaves the label as the layout defines it.
        if (fitnessInfo.birthDay.length > 0) {
            `binding`.`birthdayText`.text = fitnessInfo.birthDay
        }

        // Setup the height ruler
        `binding`.`heightRule`.setOnValueChangedListener { value: Float, fromUser: Boolean ->
            onHeightChanged(
                value,
                fromUser
            )
        }

        // A stored height keeps the ruler indicator visible and places the ruler without a value
        // of true. A height of 0 leaves the ruler as it is.
        if (fitnessInfo.height > 0) {
            `binding`.`heightRule`.indicatorHiddenWhenIdle = false
            `binding`.`heightRule`.setCurrentValue(fitnessInfo.height.toFloat(), false)
        }

        // This sets the button color even when nothing was restored.
        updateNextButton()
    }

    private fun updateGenderSelection(male: Boolean) {
        val resources = binding.root.resources
        val normalLabelColor: Int = resources.getColor(ColorResources.health_white)
        val selectedLabelColor: Int = resources.getColor(ColorResources.health_green)

        // Both options are reset first, so exactly one is highlighted after the branch.
        binding.genderMaleArea.applyColor(normalLabelColor)
        binding.genderFemaleArea.applyColor(normalLabelColor)

        binding.maleOptionSelected.visibility = View.GONE
        binding.femaleOptionSelected.visibility = View.GONE

        if (male) {
            binding.genderMaleArea.applyColor(selectedLabelColor)
            binding.maleOptionSelected.visibility = View.VISIBLE
        } else {
            binding.genderFemaleArea.applyColor(selectedLabelColor)
            binding.femaleOptionSelected.visibility = View.VISIBLE
        }
    }

    private fun updateNextButton() {
        val nextButton: ShadowButton = binding.nextStepButton
        // The listener is attached on every refresh and the button stays clickable while gray, so
        // a tap on an incomplete form shows the toast for the first missing field.
        nextButton.setOnClickListener { view: View -> onNextClick(view) }

        val ctaColor = if (validateInput(false)) {
            nextButton.resources.getColor(ColorResources.health_btn_black)
        } else {
            nextButton.resources.getColor(ColorResources.health_btn_gray)
        }

        nextButton.setButtonColor(ctaColor)
    }

    private fun setGender(male: Boolean) {
        fitnessInfo.gender = if (male) 1 else 0
        updateGenderSelection(male)

        // This runs only while no height is stored: the ruler moves to 175 for male or 160 for
        // female. A user-chosen height is never overwritten.
        if (fitnessInfo.height <= 0) {
            binding.heightRule.setCurrentValue(
                if (male) 175f.toFloat() else 160f.toFloat(),
                true
            )
        }

        updateNextButton()
    }
}
