/*
 * Shows one meal record in a list row: it inflates the meal item layout, fills in the food name,
 * calories and image, and routes taps to the food detail and share pages.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealRecord
import com.ralmedor.health.home.databinding.HomeMealItemBinding

class MealRecordViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
    HomeMealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
){
    /**
     * itemView is the root inflated in the constructor, so the binding refers to those same views.
     */
    val binding = HomeMealItemBinding.bind(itemView)

    fun bind(data: MealRecord){
        binding.name.text = data.foodName
        // A calorie value of 350 is shown as "350kcal".
        binding.calorie.text = "${data.calorie}kcal"

        val url = ImageApi.buildImageUrl(data.imageId)
        Glide.with(binding.image.context).load(url).into(binding.image)

        // Listeners are set again on every bind, so a recycled holder navigates with the record it
        // currently shows.
        binding.root.setOnClickListener {
            val request = RouteRequest.Builder()
                .setPath("/food/composition")
                .addParam("recordId", data.recordId)
                .build()
            Router.getInstance().navigate(binding.root.context, request)
        }
        binding.share.setOnClickListener {
            val request = RouteRequest.Builder()
                .setPath("/food/share")
                .addParam("recordId", data.recordId)
                .addParam("showSaveSucc", false)
                .build()
            Router.getInstance().navigate(binding.root.context, request)
        }
    }
}
