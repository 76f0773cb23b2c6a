/*
 * A horizontal row showing up to three nutrient items: protein, carbohydrate and fat. Each is
 * inflated from the same item layout with a food picture, a label, a gram amount and a nutrient
 * icon. setNutrients rebuilds the row from scratch and adds an item only for values above zero.
 * The middle dividers space out the items that remain.
 */
package com.ralmedor.android.health.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralmedor.android.health.common.databinding.HealthNutrientItemBinding
import unnamed.DrawableIds

class NutrientView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = LinearLayout.HORIZONTAL
        // The divider drawable appears only between children, so a row with one item shows none.
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.getDrawable(DrawableIds.horizontal_divider_6)
        if (isInEditMode) {
            // Sample values so the layout editor preview shows all three items.
            setNutrients(60, 12, 88)
        }
    }

    fun setNutrients(protein: Int, carbo: Int, fat: Int) {
        // Clearing first makes repeated calls replace the row instead of appending to it. Zero or
        // negative values leave their item out, so setNutrients(0, 12, 0) shows only the
        // carbohydrate item.
        removeAllViews()
        if (protein > 0) {
            // Inflating with attachToRoot true adds each item to this row right away, in call
            // order.
            val binding = HealthNutrientItemBinding.inflate(LayoutInflater.from(context), this, true)
            binding.ivFood.setImageResource(DrawableIds.food_chicken)
            binding.tvName.text = "蛋白质"
            // For example, 60 is shown as "60 g".
            binding.tvWeight.text = protein.toString() + " g"
            binding.ivNutrient.setImageResource(DrawableIds.nutrient_protein)
        }
        if (carbo > 0) {
            val binding = HealthNutrientItemBinding.inflate(LayoutInflater.from(context), this, true)
            binding.ivFood.setImageResource(DrawableIds.food_bread)
            binding.tvName.text = "碳水"
            binding.tvWeight.text = carbo.toString() + " g"
            binding.ivNutrient.setImageResource(DrawableIds.nutrient_carbo)
        }
        if (fat > 0) {
            val binding = HealthNutrientItemBinding.inflate(LayoutInflater.from(context), this, true)
            binding.ivFood.setImageResource(DrawableIds.food_cheese)
            binding.tvName.text = "脂肪"
            binding.tvWeight.text = fat.toString() + " g"
            binding.ivNutrient.setImageResource(DrawableIds.nutrient_fat)
        }
    }
}
