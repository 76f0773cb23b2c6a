/*
 * Shows one day's activity card. A coroutine tied to the hosting activity's lifecycle fetches the
 * day's step summary and the latest step-source state. It then fills the calorie, step and
 * distance sections and, for today only, either an authorisation prompt or a source picker. Both
 * requests must succeed before any view is touched, and a failure of either ends the coroutine and
 * leaves the card as it was. Tapping the prompt or the picker opens SportAuthSelect with the
 * fetched state, and dismissing that dialog calls render again with the same date.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.retrofit.extension.awaitRsp
import com.ralmedor.health.home.R
import com.ralmedor.health.home.StepsRecord
import com.ralmedor.health.home.databinding.HomeSportBinding
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.Analytics
import unnamed.BaseViewHolder
import unnamed.DateUtils
import unnamed.HealthApi
import unnamed.NumberFormats
import unnamed.TextGradients
import unnamed.lifecycleScopeOf

/**
 * Inflates its own layout from the parent's context without attaching it to the parent, and
 * binding then binds that same root view.
 */
class SportVH(parent: ViewGroup) : BaseViewHolder(
    HomeSportBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    val binding = HomeSportBinding.bind(itemView)
    /**
     * date is a millisecond timestamp. Each call launches a new coroutine, and once both requests
     * succeed it sets the click listeners again, replacing the earlier ones.
     */
    fun render(date: Long) {
        // The cast requires the view to sit in an FbActivity, and any other host throws
        // ClassCastException.
        val activity = ActivityUtils2.findActivity(binding.root) as FbActivity
        activity.lifecycleScopeOf().launch {
            val summary = try {
                HealthApi.instance.getDailyStepsInfo(date).awaitData()
            } catch (e: Exception) {
                return@launch
            }
            val state = try {
                HealthApi.instance.getLatestStepsSource().awaitRsp()
            } catch (e: Exception) {
                return@launch
            }

            // Render calorie burn
            binding.calorieBurn.sectionIcon.setImageResource(R.drawable.health_icon_calorie_burn)
            binding.calorieBurn.sectionText.text = "总消耗"
            TextGradients.setGradient(
                binding.calorieBurn.sectionText,
                Color.parseColor("#000000"),
                Color.parseColor("#176300")
            )
            // Calories are truncated, not rounded, so 123.9 shows as 123.
            binding.calorieBurn.sportValue.text = summary.calorie.toInt().toString()
            binding.calorieBurn.sportUnit.text = "kcal"

            binding.calorieBurn.sportImage.setImageResource(
                if (summary.calorie > 0) {
                    R.drawable.health_sport_calorie_full
                } else {
                    R.drawable.health_sport_calorie_empty
                }
            )
            binding.calorieBurn.sportImage.visibility = View.VISIBLE

            // Render step count
            binding.stepCount.sectionIcon.setImageResource(R.drawable.health_icon_run)
            binding.stepCount.sectionText.text = "步数"
            TextGradients.setGradient(
                binding.stepCount.sectionText,
                Color.parseColor("#000000"),
                Color.parseColor("#176300")
            )
            binding.stepCount.sportValue.text = summary.steps.toString()
            binding.stepCount.sportUnit.text = "步"

            // Render step distance
            binding.stepDistance.sectionIcon.setImageResource(R.drawable.health_icon_distance)
            binding.stepDistance.sectionText.text = "距离"
            TextGradients.setGradient(
                binding.stepDistance.sectionText,
                Color.parseColor("#000000"),
                Color.parseColor("#176300")
            )
            binding.stepDistance.sportValue.text =
                NumberFormats.formatDistance(summary.distance, 1)
            binding.stepDistance.sportUnit.text = "km"

            // The step source hint is only shown for today
            if (DateUtils.startOfDay(System.currentTimeMillis()) == DateUtils.startOfDay(date)) {
                // && binds tighter than ||. State 0 always shows the prompt, state 1 shows it only
                // without activity permission, and any other state shows the picker with the
                // source name. The analytics event fires on every render that shows the prompt.
                if (state == 0 || state == 1 && !DayStepsDetector.store.hasActivityPermission(activity)) {
                    binding.sourceAuth.visibility = View.VISIBLE
                    binding.sourceSelect.visibility = View.GONE
                    Analytics.getInstance().onEvent("jkx_sport_warn_show")
                } else {
                    binding.sourceAuth.visibility = View.GONE
                    binding.sourceSelect.visibility = View.VISIBLE
                    binding.sourceText.text = StepsRecord.getSourceName(state)
                }
            } else {
                // Other days hide both controls, but the click listeners below are still set.
                binding.sourceAuth.visibility = View.GONE
                binding.sourceSelect.visibility = View.GONE
            }

            // The state passed to the dialog is the one fetched in this render, and the next
            // render replaces this listener along with its state.
            binding.sourceAuth.setOnClickListener {
                if (ActivityUtils2.isDead(activity)) return@setOnClickListener
                SportAuthSelect(activity, state, object : BaseDialog.DialogListener {
                    override fun onDismiss() {
                        render(date)
                    }
                }).show()
            }
            binding.sourceSelect.setOnClickListener {
                SportAuthSelect(activity, state, object : BaseDialog.DialogListener {
                    override fun onDismiss() {
                        render(date)
                    }
                }).show()
            }
        }
    }
}
