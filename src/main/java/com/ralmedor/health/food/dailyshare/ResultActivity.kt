/*
 * Shows the share page for one day's food record. On creation it renders the date, then a
 * coroutine gets the share data, either by parsing the JSON request parameter or by asking the
 * service. If data is found, it fills the text, the image and the nutrition summary; if not, it
 * shows the empty view. Downloading and sharing both capture dailyShareView as a bitmap: saving
 * sends it to the album, while sharing writes a temporary JPEG that the callback deletes when
 * sharing finishes. The Glide listener copies the loaded image into the share view, so captures
 * include it.
 */
package com.ralmedor.health.food.dailyshare

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.retrofit.extension.awaitRspDataOrNull
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.food.FoodDailyShare
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.food.databinding.FoodDailyShareActivityBinding
import com.ralmedor.health.food.databinding.FoodDailyShareCompositionItemBinding
import com.squareup.moshi.adapter
import kotlinx.coroutines.launch
import okio.Buffer
import java.util.Calendar
import unnamed.AppContext
import unnamed.ColorResources
import unnamed.ClipboardUtils
import unnamed.AlbumSaver
import unnamed.DateUtils
import unnamed.EventTracker
import unnamed.FileUtils
import unnamed.ShareCallback
import unnamed.ShareImagePath
import unnamed.StatusBarUtils
import unnamed.ViewCapturer

@Route("/food/daily/share/result")
class ResultActivity : BaseActivity() {

    private lateinit var binding: FoodDailyShareActivityBinding
    /**
     * Assigned only in ImageLoadListener.onResourceReady, and read only inside the runnable posted
     * after that assignment.
     */
    private lateinit var foodBitmap: Bitmap

    /**
     * Defaults to the current time when the route supplies no date; it drives the rendered date,
     * the service queries and the saved file name.
     */
    @RequestParam
    private var date: Long = System.currentTimeMillis()

    /**
     * Empty means the share data is fetched from FoodService instead of parsed from this string.
     */
    @RequestParam
    private var shareInfoJson: String = ""

    private fun createShareInfo(imagePath: String): ShareInfo {
        val shareInfo = ShareInfo()
        shareInfo.imageUrl = imagePath
        return shareInfo
    }

    /**
     * Uses INVISIBLE rather than GONE for the share view, so it stays laid out and download can
     * still capture it while hidden.
     */
    private fun hideOverlays() {
        binding.shareArea.root.visibility = View.GONE
        binding.dailyShareView.root.visibility = View.INVISIBLE
    }

    /**
     * Calendar.MONTH is zero-based, so the third month of the year reads 2 and prints as "03"; a
     * fifth day gives the text "03/05".
     */
    private fun renderDate(date: Long, year: TextView, day: TextView) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        year.text = calendar.get(Calendar.YEAR).toString()
        val monthStr = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val dayOfMonthStr = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        day.text = "$monthStr/$dayOfMonthStr"
    }

    /**
     * Calories go into the fixed compositionItem, while the other three rows are inflated into
     * compositionArea.
     */
    private fun renderSummary(date: Long, info: UserDailyInfo) {
        binding.dailyShareView.apply {
            renderDate(date, year, day)
            (compositionItem.root as TextView).text = "🔥热量 ${info.calorie}kcal"

            // Clearing first keeps repeated calls from stacking duplicate protein, fat and carb
            // rows.
            compositionArea.removeAllViews()
            FoodDailyShareCompositionItemBinding.inflate(layoutInflater, compositionArea, true).root.text = "🍗蛋白质 ${info.protein}g"
            FoodDailyShareCompositionItemBinding.inflate(layoutInflater, compositionArea, true).root.text = "🧀脂肪 ${info.fat}g"
            FoodDailyShareCompositionItemBinding.inflate(layoutInflater, compositionArea, true).root.text = "🥯碳水 ${info.carb}g"
        }
    }

    private fun saveToAlbum() {
        val view = binding.dailyShareView.root
        val image = ViewCapturer.capture(view)
        // The name comes from the requested date rather than today, so saving the same day twice
        // reuses one name.
        val name = "ralmedor_daily_" + DateUtils.formatDate(date, "yyyy.MM.dd") + ".jpg"
        AlbumSaver.save(this, image, name) {}
    }

    /**
     * The JPEG is written before the sharer is built, because the ShareInfo only carries its path.
     */
    private fun share(platform: Int) {
        val view = binding.dailyShareView.root
        val image = ViewCapturer.capture(view)
        val imagePath = ShareImagePath.newPath()
        ImageUtils.save(image, imagePath, Bitmap.CompressFormat.JPEG)
        ShareHelper.createSharer(platform) {
            createShareInfo(imagePath)
        }.share(ShareResultCallback(platform, this, imagePath, this.activity), platform, "food")
    }

    /**
     * Click listeners are set again every time the sheet opens.
     */
    private fun showShareSheet() {
        val resources = binding.root.resources
        binding.shareArea.apply {
            root.visibility = View.VISIBLE
            root.setBackgroundColor(ResourcesCompat.getColor(resources, ColorResources.mask_bg, null))

            close.setOnClickListener {
                hideOverlays()
            }

            saveImage.setOnClickListener {
                EventTracker.track("jkx_diet_finish_click", "保存图片")
                saveToAlbum()
                hideOverlays()
            }

            // The WeChat and Moments buttons leave the overlays open; ShareResultCallback hides
            // them only after a successful share.
            wechat.setOnClickListener {
                share(1)
                EventTracker.track("jkx_diet_finish_click", "微信")
            }

            moments.setOnClickListener {
                share(0)
                EventTracker.track("jkx_diet_finish_click", "朋友圈")
            }
        }
        binding.dailyShareView.root.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FoodDailyShareActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.immersive(window)
        StatusBarUtils.setBarColor(window, resources.getColor(ColorResources.health_bg_gray))
        renderDate(date, binding.year, binding.day)

        lifecycleScope.launch {
            // A parse exception, or a null from the adapter, becomes null and leads to the empty
            // view.
            val info: FoodDailyShare? = if (shareInfoJson.isNotEmpty()) {
                val moshi = AppContext.moshi()
                val buffer = Buffer().writeUtf8(shareInfoJson)
                runCatching {
                    moshi.adapter<FoodDailyShare>().fromJson(buffer)
                }.getOrNull()
            } else {
                // A failed or empty response also becomes null here, giving the same empty-view
                // result.
                runCatching {
                    FoodService.DEFAULT.getDailyShareInfo(date).awaitRspDataOrNull()
                }.getOrNull()
            }

            if (info != null) {
                // The nutrition summary depends on this second call; if it yields null, the page
                // still shows the text and image without the summary.
                val dailyInfo = FoodService.DEFAULT.getDailyInfo(date).awaitRspDataOrNull()
                binding.foodDesc.text = info.shareMessage
                binding.copy.setOnClickListener {
                    ClipboardUtils.copy(info.shareMessage)
                }
                binding.download.setOnClickListener {
                    saveToAlbum()
                }
                binding.share.setOnClickListener {
                    showShareSheet()
                }
                // The listener copies the bitmap into the share view as well; Glide still fills
                // foodImage itself.
                Glide.with(binding.foodImage).asBitmap()
                    .load(ImageApi.buildImageUrl(info.shareImageId))
                    .listener(ImageLoadListener(this@ResultActivity))
                    .into(binding.foodImage)
                dailyInfo?.let { renderSummary(date, it) }
            } else {
                binding.contentGroup.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            }
        }
    }

    override fun getPageName(): String {
        return "food.dailyshare.result"
    }

    /**
     * Links a share attempt to this activity, so success can close the overlays and completion can
     * delete the temporary file.
     */
    private class ShareResultCallback(
        platform: Int,
        private val resultActivity: ResultActivity,
        private val imagePath: String,
        baseActivity: BaseActivity
    ) : ShareCallback(baseActivity, platform) {

        override fun onSuccess(shareInfo: ShareInfo, obj: Any?) {
            super.onSuccess(shareInfo, obj)
            // Visibility changes are made on the UI thread, whichever thread the sharer reports
            // on.
            resultActivity.runOnUiThread {
                resultActivity.hideOverlays()
            }
        }

        override fun onFinish() {
            super.onFinish()
            // Removes the JPEG that share() wrote to imagePath.
            FileUtils.delete(imagePath)
        }
    }

    private class ImageLoadListener(private val resultActivity: ResultActivity) : RequestListener<Bitmap> {
        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            resultActivity.foodBitmap = resource
            resultActivity.binding.dailyShareView.foodArea.apply {
                // Posting defers the call until foodArea's message queue runs, and then reads the
                // field that was just assigned.
                post {
                    setImageBitmap(resultActivity.foodBitmap)
                }
            }
            // Returning false lets Glide go on to put the bitmap into foodImage.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // On failure foodArea keeps its previous content, and returning false leaves error
            // handling to Glide.
            return false
        }
    }
}
