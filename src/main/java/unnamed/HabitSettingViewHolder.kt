/*
 * A RecyclerView page where the user picks one activity habit from the config options. Confirming
 * saves the choice into fitnessInfo.activityLevel and calls nextStep. setupList builds the
 * vertical list, preselects the option whose key matches the current level, and refreshes the
 * confirm button. Each selection result from the adapter rebuilds the button's click handler and
 * color.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.fitness.ConfigItem
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalTopBgBinding
import com.ralmedor.health.fitness.databinding.HealthFitnessHabitSettingBinding

class HabitSettingViewHolder(
    parent: ViewGroup,
    val options:List<ConfigItem>,
    val fitnessInfo: UserFitnessInfo,
    val nextStep: () -> Unit
) : RecyclerView.ViewHolder(HealthFitnessHabitSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {

    var binding: HealthFitnessHabitSettingBinding = HealthFitnessHabitSettingBinding.bind(itemView)

    /**
     * The header tip and the item spacing are set once here, while the list itself is built in
     * setupList.
     */
    init {
        HealthFitnessGoalTopBgBinding.bind(binding.topBg.root).let {
            it.tipIcon.setImageResource(StringRes3.health_fitness_tip_habit)
            it.tipText.text = "你的运动习惯"
        }
        // 设置间距
        binding.habitRecyclerView.addItemDecoration(SpacingDecoration())
    }

    fun setupList() {
        binding.habitRecyclerView.layoutManager = LinearLayoutManager(binding.habitRecyclerView.context, RecyclerView.VERTICAL, false)

        val adapter = IconConfigAdapter(options)
        adapter.listener = (object :Callback {
            override fun onResult(item: Selectable) {
                updateConfirmButton()
            }
        })
        // Each wrapped option's key is compared with the saved level. If several keys match, the
        // last one becomes selectedView.
        adapter.options.forEach {
            if (it.value.key == fitnessInfo.activityLevel) {
                it.setSelected(true)
                adapter.selectedView = it
            }
        }
        binding.habitRecyclerView.adapter = adapter
        // Runs once here so the button reflects the preselection before any tap.
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        val adapter = binding.habitRecyclerView.adapter as IconConfigAdapter
        // This snapshot is what the click handler tests, so the handler has to be rebuilt whenever
        // the selection changes.
        val selected = adapter.selectedView != null

        binding.nextStep.setOnClickListener {
            if (!selected) {
                ToastUtil.showToast("请选择一个运动习惯")
                return@setOnClickListener
            }
            // The handler reads the current selection from the adapter to get its ConfigItem key.
            val selected = (binding.habitRecyclerView.adapter as IconConfigAdapter).selectedView
            fitnessInfo.activityLevel = ((selected!! as SelectableWrapper<*>).value as ConfigItem).key
            // This key name is used for analytics, and it is empty if no option has the saved key.
            val keyName = options.find { it.key == fitnessInfo.activityLevel }?.keyName ?: ""
            nextStep.invoke()
            Analytics
                .builder()
                .put("action_name", keyName)
                .track("jkx_goal_habbit_click")
        }
        binding.nextStep.setButtonColor(binding.nextStep.resources.getColor(if (selected) ColorResources.health_btn_black else ColorResources.health_btn_gray))
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Each item except the first gets 12dp above it, so the gaps fall only between items.
            if (position != 0) {
                outRect.top += DimenUtils.dpToPx(12)
            }
        }
    }
}
