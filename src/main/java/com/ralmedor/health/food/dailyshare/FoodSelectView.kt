/*
 * A FrameLayout that inflates its own layout and shows up to six meal records in the FrameLayout
 * children of that layout's root. Each slot gets a Glide-loaded image and a selection marker that
 * a tap toggles. Callers call setData to wrap the records and preselect the first six, then
 * renderItems to fill the slots. getSelectedMeals reads the selection back from the shared items
 * list.
 */
package com.ralmedor.health.food.dailyshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealRecord
import com.ralmedor.health.food.databinding.FoodSelectItemViewBinding
import com.ralmedor.health.food.databinding.FoodSelectViewBinding
import unnamed.DimenUtils
import unnamed.OrientationUtils
import unnamed.SelectableItem2

class FoodSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object

    val items = mutableListOf<SelectableItem2<MealRecord>>()

    lateinit var binding: FoodSelectViewBinding

    init {
        binding = FoodSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun renderItems() {
        // Slots are taken in child order and emptied first, so calling renderItems again replaces
        // views instead of stacking them. The root needs at least min(items.size, 6) FrameLayout
        // children, or frames[index] fails.
        val frames = mutableListOf<ViewGroup>()
        binding.root.children.forEach {
            if (it is FrameLayout) {
                frames.add(it)
                it.removeAllViews()
            }
        }
        val inflater = LayoutInflater.from(context)
        // At most six meals are shown.
        for (index in 0 until items.size.coerceAtMost(6)) {
            val inflate = FoodSelectItemViewBinding.inflate(inflater, frames[index], true)
            // Only the first slot gets a 75dp image and margins on its marker.
            if (index == 0) {
                inflate.foodImage.setSize(DimenUtils.dpToPx(75))
                OrientationUtils.setMargins(inflate.selected, 0, DimenUtils.dpToPx(8), DimenUtils.dpToPx(8), 0)
            }
            Glide.with(inflate.foodImage).load(ImageApi.buildImageUrl(items[index].value.imageId)).into(inflate.foodImage)
            val renderSelected: (Boolean) -> Unit = {
                inflate.selected.visibility = if (it) VISIBLE else GONE
            }
            renderSelected(items[index].selected)
            // A tap writes the new state into items, so getSelectedMeals sees it without a
            // re-render.
            inflate.root.setOnClickListener {
                items[index].selected = !items[index].selected
                renderSelected(items[index].selected)
            }
        }
    }

    fun getSelectedMeals(): List<MealRecord> {
        // Results keep list order. Items past the sixth are never rendered but still count if
        // selected.
        return items.filter { it.selected }.map { it.value }
    }

    fun setData(data: List<MealRecord>){
        // Clearing drops any previous selection.
        items.clear()
        items.addAll(SelectableItem2.wrap(data))
        // Preselects up to the first six meals.
        for (i in 0 until items.size.coerceAtMost(6)) {
            items[i].selected = true
        }
    }

}
