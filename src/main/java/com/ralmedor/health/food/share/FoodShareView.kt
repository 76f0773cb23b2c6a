/*
 * Fills a food share card with a meal's date, meal type, name and four nutrient labels, then plays
 * a staggered pop-in animation over the four nutrient rows. bindFood only writes text. startAnim
 * launches a coroutine in the hosting activity's lifecycle scope. That coroutine runs
 * startNutrientAnim for protein, carb, fat and calorie in turn, with 100 ms pauses between them.
 * Each row first pulses its indicator, then scales and fades in its text.
 */
package com.ralmedor.health.food.share

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.databinding.FoodShareViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.DateFormatUtils

/**
 * 食物分享图View
 *
 */
class FoodShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing attachToParent true adds the inflated layout as a child of this FrameLayout as soon
     * as the view is constructed.
     */
    val binding = FoodShareViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The "M.d" date and the meal type description are joined with no space, and only the food
     * name is set off by a space; an unknown meal type adds an empty string, leaving date + " " +
     * name.
     */
    fun bindFood(food: FoodComposition) {
        //日期
        binding.foodName.text = DateFormatUtils.format(food.mealTime, "M.d") +
                (MealType.fromValue(food.mealType)?.desc ?: "") + " " + food.foodName

        // Nutrient numbers go into the labels through string templates as they are, with no
        // rounding or formatting.
        binding.protein.nutrientText.text = "蛋白质${food.protein}g"
        binding.carb.nutrientText.text = "碳水${food.carb}g"
        binding.fat.nutrientText.text = "脂肪${food.fat}g"
        binding.calorie.nutrientText.text = "${food.calorie}kcal"
    }

    //开始动画
    fun startAnim() {
        // The cast throws if the resolved activity is null or not an FbActivity.
        val activity = ActivityUtils2.getActivity(context) as FbActivity

        // Because startNutrientAnim itself waits 100 ms, the rows start about 200 ms apart:
        // protein at 0, carb at 200, fat at 400, calorie at 600 ms. The coroutine is cancelled if
        // the activity is destroyed.
        activity.lifecycleScope.launch {
            //蛋白质
            startNutrientAnim(binding.protein.nutrientIndicator, binding.protein.nutrientText)
            delay(100)
            //碳水
            startNutrientAnim(binding.carb.nutrientIndicator, binding.carb.nutrientText)
            delay(100)
            //脂肪
            startNutrientAnim(binding.fat.nutrientIndicator, binding.fat.nutrientText)
            delay(100)
            //热量
            startNutrientAnim(binding.calorie.nutrientIndicator, binding.calorie.nutrientText)
        }
    }

    /**
     * Suspends only for its internal delay; both AnimatorSets keep running after the function
     * returns.
     */
    private suspend fun startNutrientAnim(indicatorView: View, contentView: View) {

        // The keyframes 1.0, 1.2, 0, 1.0 over 800 ms make the indicator swell, shrink to nothing
        // and return to full size.
        val indicatorAnim1: ObjectAnimator =
            ObjectAnimator.ofFloat(
                indicatorView,
                "scaleX",
                1.0f,
                1.2f,
                0f,
                1.0f
            )
        val indicatorAnim2: ObjectAnimator =
            ObjectAnimator.ofFloat(
                indicatorView,
                "scaleY",
                1.0f,
                1.2f,
                0f,
                1.0f
            )

        AnimatorSet().apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                indicatorAnim1, indicatorAnim2
            )
            start()
        }

        // The text animation starts 100 ms into the 800 ms indicator pulse, so the two overlap.
        delay(100)

        // The text grows from zero to a 1.2 overshoot, then settles at 1.0 while fading in over
        // 600 ms.
        val contentAnim1: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, "scaleX", 0f, 1.2f, 1.0f)
        val contentAnim2: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, "scaleY", 0f, 1.2f, 1.0f)
        val contentAnim3: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1.0f)
        AnimatorSet().apply {
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                contentAnim1, contentAnim2, contentAnim3
            )
            start()
        }
    }
}
