/*
 * Shows a goal picker as a RecyclerView.ViewHolder: init fills the tip header and adds item
 * spacing, and render() lists the goal options with IconConfigAdapter, preselecting the one
 * matching fitnessInfo.targetType. Each selection triggers SelectionCallback, which calls
 * refreshButton() to recolor the next-step button and rebind its click handler. A click confirms
 * only when an option is selected, storing its key, calling nextStep and logging an event.
 * render() must run before any selection or click, since both read the adapter it installs.
 */
package com.ralmedor.health.fitness.goal.setting

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.fitness.ConfigItem
import com.ralmedor.health.fitness.R
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalSettingBinding
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalTopBgBinding
import unnamed.Analytics
import unnamed.Callback
import unnamed.DimenUtils
import unnamed.IconConfigAdapter
import unnamed.Selectable
import unnamed.SelectableWrapper
import unnamed.ToastUtil

class GoalSetting(
    parent: ViewGroup,
    private val options: List<ConfigItem>,
    private val fitnessInfo: UserFitnessInfo,
    private val nextStep: () -> Unit
) : RecyclerView.ViewHolder(
    HealthFitnessGoalSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val binding = HealthFitnessGoalSettingBinding.bind(itemView)

    init {
        val bindTopBg = HealthFitnessGoalTopBgBinding.bind(binding.topBg.root)
        bindTopBg.tipIcon.setImageResource(R.drawable.health_fitness_tip_goal)
        bindTopBg.tipText.text = "设定你的健康目标"
        // Added here rather than in render() so repeated renders do not stack decorations and
        // widen the gaps.
        binding.goalRecyclerView.addItemDecoration(SpacingDecoration())
    }

    fun render() {
        val recyclerView = binding.goalRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // Maps a float option key to its icon; any key other than 0, -1 or 1 reuses the fat icon.
        val adapter = IconConfigAdapter(options) { key ->
            when (key) {
                0.0f -> R.drawable.health_fitness_goal_weight
                -1.0f -> R.drawable.health_fitness_goal_fat
                1.0f -> R.drawable.health_fitness_goal_muscle
                else -> R.drawable.health_fitness_goal_fat
            }
        }.also {
            for (item in it.options) {
                // Keys are truncated to Int to compare with targetType, e.g. 1.0f matches 1; if
                // several options match, the last becomes selectedView.
                if (item.value.key.toInt() == fitnessInfo.targetType) {
                    item.isSelected = true
                    it.selectedView = item
                }
            }
            it.listener = SelectionCallback(it, this)
        }
        recyclerView.adapter = adapter

        refreshButton()
    }

    private fun refreshButton() {
        // Throws if called before render() has set the adapter.
        val adapter = binding.goalRecyclerView.adapter as IconConfigAdapter

        // The button is only enabled once a goal has been selected.
        val enable = adapter.selectedView != null

        binding.nextStep.apply {
            // The listener captures enable as computed now, so it must be rebound whenever the
            // selection changes.
            this.setOnClickListener { onConfirmClicked(enable, it) }
            setFillColor(resources.getColor(if (enable) R.color.health_btn_black else R.color.health_btn_gray))
        }
    }

    private fun onConfirmClicked(enable: Boolean, v: View) {
        if (!enable) {
            ToastUtil.showToast("请选择一个目标")
            return
        }

        val adapter = binding.goalRecyclerView.adapter as IconConfigAdapter
        val selectedItem =
            adapter.selectedView!! as SelectableWrapper<ConfigItem>

        // Written before nextStep() so the following step can read the new goal.
        fitnessInfo.targetType = selectedItem.value.key.toInt()
        nextStep()

        // Finds the option whose key equals the stored targetType as a float to log its keyName,
        // with a fallback when none matches.
        Analytics.getInstance().addParam(
            "action_name", options.filter {
                it.key == fitnessInfo.targetType.toFloat()
            }.firstOrNull()?.keyName ?: ""
        ).logEvent("jkx_goal_health_click")
    }

    private class SelectionCallback(
        private val adapter: IconConfigAdapter,
        private val setting: GoalSetting
    ) : Callback {
        override fun onResult(selected: Selectable) {
            for (selectableItem in adapter.options) {
                if (selectableItem.isSelected) {
                    break
                }
            }

            // Rebinds and recolors the button after each selection so its state follows
            // adapter.selectedView.
            setting.refreshButton()
        }
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Adds 12dp above every item except the first, so gaps appear only between items.
            if (position != 0) {
                outRect.top += DimenUtils.dp2px(12)
            }
        }
    }
}
