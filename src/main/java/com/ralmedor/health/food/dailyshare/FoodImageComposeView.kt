/*
 * Lays out up to six meal photos in a grid chosen by how many records are given, and reports
 * through a callback whether they loaded. setImages keeps the first six records, resets the load
 * counter and callback, and clears any previous layout. It then inflates the matching one of six
 * layouts and starts a Glide load for each image view. Each successful load raises the shared
 * counter, and the callback gets true once the counter equals the image count. Every failed load
 * sends false at once.
 */
package com.ralmedor.health.food.dailyshare

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealRecord
import com.ralmedor.health.food.databinding.FoodImageLayout1Binding
import com.ralmedor.health.food.databinding.FoodImageLayout2Binding
import com.ralmedor.health.food.databinding.FoodImageLayout3Binding
import com.ralmedor.health.food.databinding.FoodImageLayout4Binding
import com.ralmedor.health.food.databinding.FoodImageLayout5Binding
import com.ralmedor.health.food.databinding.FoodImageLayout6Binding

class FoodImageComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var imageLoadCallback: ((Boolean) -> Unit)? = null

    /**
     * Counts successful loads for the current setImages call and is compared with images.size to
     * detect completion.
     */
    private var loadedCount = 0

    private var images: List<MealRecord> = mutableListOf()

    fun setImages(datas: List<MealRecord>, imageLoadCallback: (success: Boolean) -> Unit) {
        // The list is capped at six to match the six layouts below; eight records, for example,
        // show only the first six, in the six-image layout.
        images = datas.take(6)
        this.imageLoadCallback = imageLoadCallback
        loadedCount = 0

        // This clears the previous call's layout so that repeated calls don't stack grids on top
        // of each other.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Zero records match no branch, so no layout is inflated and the callback
        // is never invoked.
        when (images.size) {
            1 -> FoodImageLayout1Binding.inflate(inflater, this, true).apply {
                loadImage(img1, datas[0].imageId)
            }

            2 -> FoodImageLayout2Binding.inflate(inflater, this, true).apply {
                loadImage(img1, datas[0].imageId)
                loadImage(img2, datas[1].imageId)
            }

            3 -> FoodImageLayout3Binding.inflate(inflater, this, true).apply {
                loadImage(img1, datas[0].imageId)
                loadImage(img2, datas[1].imageId)
                loadImage(img3, datas[2].imageId)
            }

            4 -> FoodImageLayout4Binding.inflate(inflater, this, true).apply {
                loadImage(img1, datas[0].imageId)
                loadImage(img2, datas[1].imageId)
                loadImage(img3, datas[2].imageId)
                loadImage(img4, datas[3].imageId)
            }

            5 -> FoodImageLayout5Binding.inflate(inflater, this, true).apply {
                loadImage(img1, datas[0].imageId)
                loadImage(img2, datas[1].imageId)
                loadImage(img3, datas[2].imageId)
                loadImage(img4, datas[3].imageId)
                loadImage(img5, datas[4].imageId)
            }

            6 -> FoodImageLayout6Binding.inflate(inflater, this, true).apply {
                loadImage(image1, datas[0].imageId)
                loadImage(image2, datas[1].imageId)
                loadImage(image3, datas[2].imageId)
                loadImage(image4, datas[3].imageId)
                loadImage(image5, datas[4].imageId)
                loadImage(image6, datas[5].imageId)
            }
        }
    }

    private fun loadImage(view: ImageView, imageId: String) {
        val readImageUrl = ImageApi.buildImageUrl(imageId)
        Glide.with(view).load(readImageUrl).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 图片加载成功
                loadedCount++
                if (loadedCount == images.size) {
                    imageLoadCallback?.invoke(true)
                }
                // Returning false lets Glide go on to set the drawable into the view.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // 图片加载失败
                imageLoadCallback?.invoke(false)
                // Returning false keeps Glide's normal failure handling on the target; with
                // several failures the callback gets false once per failure.
                return false
            }

        }).into(view)
    }

    companion object
}
