/*
 * Binds one UserDailyInfo to the daily calorie card in a RecyclerView row: the remaining calories
 * with a matching background and text colours, a calorie progress bar, an intake-versus-burned
 * statistics pair, three nutrient rows, a motivation text and an optional record button. Each
 * bindData call sets the same views in both branches of every condition, so a recycled row does
 * not keep styling from an earlier bind.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.home.R
import com.ralmedor.health.home.databinding.HomeFitnessNutrientBinding
import com.ralmedor.health.home.databinding.HomeFitnessNutritionItemBinding
import kotlin.math.abs

class NutrientVH(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        HomeFitnessNutrientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .root
    ) {
    /**
     * Binds to itemView, which is the root inflated in the constructor call, so both refer to one
     * view tree.
     */
    private val binding = HomeFitnessNutrientBinding.bind(itemView)

    fun bindData(data: UserDailyInfo,date: Long) {
        binding.calorieRecommendValue.text = "推荐摄入 ${data.recommendCalorie}"
        if (data.calorieLeft > 0) {
            binding.calorieStatusBg.setImageResource(R.drawable.home_fitness_calorie_progress_leggal)
            binding.calorieRemainTip.text = "还可摄入"
            binding.calorieRemainUnit.setTextColor(Color.parseColor("#000000"))
            binding.calorieRemainValue.setTextColor(Color.parseColor("#000000"))

            binding.calorieRemainValue.text = "${data.calorieLeft}"
        } else {
            binding.calorieStatusBg.setImageResource(R.drawable.home_fitness_calorie_progress_illegal)
            binding.calorieRemainTip.text = if (data.calorieLeft == 0) "还可摄入" else "已超量"
            binding.calorieRemainUnit.setTextColor(Color.parseColor("#FF6212"))
            binding.calorieRemainValue.setTextColor(Color.parseColor("#FF6212"))

            // Shows the excess as a positive number: a calorieLeft of -150 displays 150 beside the
            // over-limit tip.
            binding.calorieRemainValue.text = "${abs(data.calorieLeft)}"
        }

        // The ratio is not clamped. 2400 eaten of 2000 recommended passes 1.2f. A zero or negative
        // recommendation gives 0 instead of dividing by it.
        binding.calorieProgress.setProgress(
            if (data.recommendCalorie <= 0) 0f else 1f * data.calorie / data.recommendCalorie)
        binding.calorieStatistics.populate(
            listOf(
                HomeStatisticsView.Item(
                    R.drawable.health_fitness_record_food_calorie,
                    "${data.calorie} kcal",
                    "饮食摄入",
                ),
                HomeStatisticsView.Item(
                    R.drawable.health_fitness_record_food_days,
                    "${data.calorieBurned} kcal",
                    "运动消耗",
                )
            )
        )

        bindNutritionItem(binding.calorieNutritionProtein, "蛋白质", data.protein, data.recommendProtein)
        bindNutritionItem(binding.calorieNutritionCarb, "碳水", data.carb, data.recommendCarb)
        bindNutritionItem(binding.calorieNutritionFat, "脂肪", data.fat, data.recommendFat)

        binding.calorieRecommendText.text = data.motivateText

        // The button appears only when aiPhotoEntryType equals 1. The listener captures this
        // call's date, and a later bind replaces it.
        if (data.aiPhotoEntryType == 1) {
            binding.calorieRecommendActionBtn.setOnClickListener {
                MealVH.openRecordDialog(binding.calorieRecommendActionBtn.context, date)
            }
            binding.calorieRecommendActionBtn.visibility = View.VISIBLE
        } else {
            binding.calorieRecommendActionBtn.visibility = View.GONE
        }
    }

    private fun bindNutritionItem(
        binding: HomeFitnessNutritionItemBinding,
        title: String,
        value: Int,
        max: Int
    ) {
        binding.homeNutritionType.text = title
        binding.homeNutritionWeight.text = "${value}g"
        binding.homeNutritionMax.text = "/${max}g"
        // Integer percent that truncates: 45g of 60g gives 75, and 50g of 30g gives 166 with no
        // clamp. A max of 0 gives 0 instead of throwing on division by zero.
        binding.homeNutritionProgress.progress = if (max == 0) 0 else value * 100 / max
    }
}
