/*
 * Drives a RecyclerView through an ordered list of goal-setting steps, one page per Step.
 * getItemViewType returns each step's enum ordinal, and onCreateViewHolder maps that ordinal back
 * to a holder type. onBindViewHolder then calls that holder's own render or setup method. Every
 * holder gets the shared fitnessInfo and the nextStep callback, so each page writes its choice
 * into one object and can move the flow on.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.fitness.FitnessGoalOptions
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.goal.setting.GenderSetting
import com.ralmedor.health.fitness.goal.setting.GoalSetting
import com.ralmedor.health.fitness.goal.setting.Step

class FitnessGoalAdapter(val steps: List<Step>, private val configOptions: FitnessGoalOptions,
                         private val fitnessInfo: UserFitnessInfo, private val nextStep: () -> Unit )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The Goal and Habit holders also get the config items keyed "aim" and "activity"; any other
     * Step value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            Step.Goal.ordinal -> {
                return GoalSetting(parent, configOptions.getConfigItem("aim"), fitnessInfo, nextStep)
            }
            Step.Gender.ordinal -> {
                return GenderSetting(parent, fitnessInfo, nextStep)
            }
            Step.Weight.ordinal -> {
                return WeightSettingViewHolder(parent, fitnessInfo, nextStep)
            }
            Step.Habit.ordinal -> {
                return HabitSettingViewHolder(parent, configOptions.getConfigItem("activity"), fitnessInfo, nextStep)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GoalSetting) {
            holder.render()
        } else if (holder is GenderSetting) {
            holder.render()
        } else if (holder is WeightSettingViewHolder) {
            holder.bindData()
        } else if (holder is HabitSettingViewHolder) {
            holder.setupList()
        }
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    /**
     * The view type is the enum ordinal, so repeated steps share one holder type, and reordering
     * Step entries changes these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return steps[position].ordinal
    }

}
