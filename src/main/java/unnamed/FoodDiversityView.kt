/*
 * Fills a health-report ingredient section from a FitnessReport. It builds a segmented ring with
 * one share per ingredient type, a row per type with the same color and a label, and an optional
 * recommendation line. bindView must run before bindReport, because bindReport uses the binding
 * that bindView inflates. A report with no ingredient weights shows only the empty-state section.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ralmedor.health.fitness.databinding.HealthReportIngredientBinding
import com.ralmedor.health.fitness.databinding.HealthReportIngredientItemBinding
import com.ralmedor.health.fitness.report.FitnessReport

class FoodDiversityView {

    private lateinit var binding: HealthReportIngredientBinding

    fun bindView(parent: ViewGroup) {
        // Clears the parent first, so calling this again leaves only one inflated section.
        parent.removeAllViews()
        binding = HealthReportIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    }

    fun bindReport(report: FitnessReport) {
        if (CollectionUtil.isEmpty(report.foodDiversity.ingredientType2Weight)) {
            binding.sectionEmpty.visibility = View.VISIBLE
            binding.sectionContent.visibility = View.GONE
        } else {
            binding.sectionEmpty.visibility = View.GONE
            binding.sectionContent.visibility = View.VISIBLE

            // 饼图部分
            val progress = mutableListOf<Float>()
            val color = mutableListOf<Int>()
            // The total includes every entry, but only positive weights get a share; e.g. weights
            // 2 and 6 give shares 0.25 and 0.75.
            val total = report.foodDiversity.ingredientType2Weight.values.sum()

            // Rows are rebuilt on each call so they match the current report only.
            binding.ingredientList.removeAllViews()
            for ((ingredientType, weight) in report.foodDiversity.ingredientType2Weight) {
                if (weight > 0) {
                    // Multiplying by 1f yields a Float share of the total.
                    progress.add(weight * 1f / total)

                    // Types 1 to 7 get fixed colors and any other type gets gray. Each positive
                    // entry therefore adds exactly one color and one share, which keeps both lists
                    // the same length.
                    val colorStr = when (ingredientType) {
                        1 -> "#54B9FF"
                        2 -> "#FFD920"
                        3 -> "#FF8D2D"
                        4 -> "#4FD080"
                        5 -> "#5C89FF"
                        6 -> "#FF62DA"
                        7 -> "#FFB23A"
                        else -> null
                    }
                    if (colorStr != null) {
                        color.add(Color.parseColor(colorStr))
                    } else {
                        color.add(Color.GRAY)
                    }

                    // 设置上面的食材类别分布
                    val item = HealthReportIngredientItemBinding.inflate(
                        LayoutInflater.from(binding.ingredientList.context),
                        binding.ingredientList,
                        true
                    )
                    // Reuses the color just added, so each row matches its ring segment.
                    item.ingredientIndicator.setBgColor(color.last())

                    // Labels use the same type codes as the colors, and an unknown code gets a
                    // generic label.
                    val ingredientName = when (ingredientType) {
                        1 -> "奶及奶制品"
                        2 -> "坚果类"
                        3 -> "动物性食物"
                        4 -> "蔬菜类"
                        5 -> "水果类"
                        6 -> "谷物"
                        7 -> "薯类"
                        else -> "未知类型"
                    }
                    item.ingredientName.text = ingredientName
                }
            }

            // Segments follow the map's iteration order, the same order as the rows.
            binding.segmentCircleBar.setData(progress, color)

            // 饮食习惯推荐
            if (CollectionUtil.isNotEmpty(report.foodDiversity.foodDiversityRecommend)) {
                binding.recommendContainer.visibility = View.VISIBLE
                // The tip image goes before the text; the !! relies on the isNotEmpty check above.
                val span = SpanUtils.with(
                    binding.recommend
                ).appendImage(StringRes3.health_report_recommend_tip)
                    .append(" ${report.foodDiversity.foodDiversityRecommend!!}")
                binding.recommend.text = span.create()
            } else {
                binding.recommendContainer.visibility = View.GONE
            }
        }
    }
}
