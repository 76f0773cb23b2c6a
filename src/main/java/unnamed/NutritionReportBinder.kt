/*
 * Fills the nutrient section of a fitness report view from a FitnessReport. inflateInto must run
 * before bindReport, because bindReport reads the lateinit binding that inflateInto sets. An empty
 * ingredient-weight map shows only the empty section. Otherwise the section gets three fixed
 * legend rows, for protein, fat and carbohydrate, and each entry in nutritionDayInfos becomes a
 * group of three bars in a TrendChart, dated by DateUtils.parseDate.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmedor.health.fitness.databinding.HealthReportIngredientItemBinding
import com.ralmedor.health.fitness.databinding.HealthReportNutrientBinding
import com.ralmedor.health.fitness.report.FitnessReport

class NutritionReportBinder {

    lateinit var binding: HealthReportNutrientBinding

    fun inflateInto(container: ViewGroup) {
        // Clearing the container first keeps a second call from stacking another copy of the
        // section.
        container.removeAllViews()
        binding = HealthReportNutrientBinding.inflate(
            LayoutInflater.from(container.context), container, true
        )

    }

    fun bindReport(report: FitnessReport) {
        val isEmpty = CollectionUtil.isEmpty(report.foodDiversity.ingredientType2Weight)
        if (isEmpty) {
            binding.sectionEmpty.visibility = View.VISIBLE
            binding.sectionContent.visibility = View.GONE
        } else {
            binding.sectionEmpty.visibility = View.GONE
            binding.sectionContent.visibility = View.VISIBLE

            // Clearing the list first keeps a rebind from appending another three legend rows.
            binding.nutrientList.removeAllViews()
            // The index picks each row's color and label: 0 is protein, 1 is fat and 2 is
            // carbohydrate.
            for (i in 0..2) {
                val ingredientBinding = HealthReportIngredientItemBinding.inflate(
                    LayoutInflater.from(binding.nutrientList.context),
                    binding.nutrientList,
                    true
                )
                when (i) {
                    0 -> {
                        ingredientBinding.ingredientIndicator.setBgColor(Color.parseColor("#4FD080"))
                        ingredientBinding.ingredientName.text = "蛋白质"
                    }
                    1 -> {
                        ingredientBinding.ingredientIndicator.setBgColor(Color.parseColor("#FFD920"))
                        ingredientBinding.ingredientName.text = "脂肪"
                    }
                    2 -> {
                        ingredientBinding.ingredientIndicator.setBgColor(Color.parseColor("#FF8D2D"))
                        ingredientBinding.ingredientName.text = "碳水"
                    }
                }
            }

            val barChartDataList = mutableListOf<BarChartData>()
            // Each day's bars follow the legend order and reuse its colors, so bar n matches
            // legend row n.
            report.nutritionDayInfos.forEach {
                val barChartItemList = mutableListOf<BarChartItem>()
                barChartItemList.add(BarChartItem(it.protein, Color.parseColor("#4FD080")))
                barChartItemList.add(BarChartItem(it.fat, Color.parseColor("#FFD920")))
                barChartItemList.add(BarChartItem(it.carb, Color.parseColor("#FF8D2D")))
                barChartDataList.add(BarChartData(barChartItemList, DateUtils.parseDate(it.date)))
            }
            val trendChart = TrendChart(barChartDataList)
            binding.barChart.setRender(trendChart)
        }
    }

}
