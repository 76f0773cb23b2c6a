/*
 * Screen for photographing a meal or picking one from the gallery, tagging it with a meal type and
 * handing it on for analysis. The camera preview starts only after the permission check succeeds.
 * After that it is stopped in onPause and onDestroy and restarted in onResume. Both the capture
 * button and the gallery button lead to onImageReady. That method reads the selected meal type
 * from the horizontal list and opens the "/food/analysis" route. A "food.share.end" broadcast
 * closes this screen from elsewhere.
 */
package com.ralmedor.health.food.scan

import android.content.BroadcastReceiver
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.ocr.base.CameraFocusHelper
import com.vallenix.android.module.ocr.base.CaptureHelper
import com.vallenix.android.module.ocr.base.PickImageHelper
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.R
import com.ralmedor.health.food.databinding.FoodCaptureActivityBinding
import unnamed.Analytics
import unnamed.BitmapUtils as BitmapCompressor
import unnamed.CameraContract
import unnamed.DimenUtils
import unnamed.EventTracker
import unnamed.RouteRequest
import unnamed.Router
import unnamed.SelectableWrapper
import unnamed.ShareImagePath
import unnamed.StatusBarUtils

@Route("/food/capture")
class CaptureActivity : BaseActivity() {
    override fun getPageName(): String {
        return "food.capture";
    }

    private lateinit var binding: FoodCaptureActivityBinding
    private lateinit var cameraContract: CameraContract
    private lateinit var shareEndReceiver: BroadcastReceiver
    /**
     * initial and date are never used here except to be forwarded unchanged to the analysis route
     * in onImageReady. If date is not set, it defaults to when this instance was created.
     */
    @RequestParam
    private var initial: Boolean = false
    @RequestParam
    private var date: Long = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(window)
        StatusBarUtils.setNavigationBarColor(window, resources.getColor(R.color.food_capture_bottom_bg))
        // The receiver is kept in a field so onDestroy can unregister it. Without that it would
        // outlive the activity.
        shareEndReceiver = BroadcastUtils.register("food.share.end") {
            finish()
        }

        binding = FoodCaptureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cameraContract = CameraContract(this)
        CameraFocusHelper(this, binding.preview, binding.root)

        binding.mealTypeRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.mealTypeRecycler.addItemDecoration(ItemSpacingDecoration())
        // The list holds every MealType value. getCurrentMealType always returns one of them, so
        // the firstOrNull lookup always finds a wrapper. That wrapper is marked selected and
        // passed to selectItem.
        binding.mealTypeRecycler.adapter = MealTypeAdapter(MealType.values().toList()).apply {
            // Preselect the meal that matches the current time of day
            selectItem(items.firstOrNull { it.value == MealTypeAdapter.getCurrentMealType() }?.also {
                it.isSelected = true
            })
        }
        binding.close.setOnClickListener {
            EventTracker.track("jkx_ai_food_click", "点击右侧关闭按钮")
            finish()
        }
        binding.image.setOnClickListener {
            EventTracker.track("jkx_ai_food_click", "点击左侧相册按钮")
            // The gallery path shares onImageReady with the camera path, so both routes send the
            // same parameters.
            PickImageHelper.pickImage(this, pageNavigator) { path, _ ->
                onImageReady(path)
            }
        }
        binding.capture.setOnClickListener {
            EventTracker.track("jkx_ai_food_click", "点击中间拍照按钮")
            // The captured bitmap goes to BitmapCompressor.compress with the arguments 2 * 1024 *
            // 1024 (2,097,152) and 1080. The result is saved as JPEG to a freshly generated path,
            // and that path is passed on. Capture failures are silently ignored.
            cameraContract.capture(success = { bitmap: Bitmap ->
                val compressed = BitmapCompressor.compress(bitmap, 2 * 1024 * 1024L, 1080)
                val path = ShareImagePath.generatePicPath()
                ImageUtils.save(compressed, path, Bitmap.CompressFormat.JPEG)
                onImageReady(path)
            }, failure = {})
        }
        // The tab_name label comes from the current hour on its own, not from the list selection.
        // The four branches cover every MealType, so no else branch is needed.
        Analytics.getInstance().putExtra("tab_name", when (MealTypeAdapter.getCurrentMealType()) {
            MealType.BREAKFAST -> "早餐"
            MealType.LUNCH -> "午餐"
            MealType.DINNER -> "晚餐"
            MealType.SNACK -> "午加餐"
        }).logEvent("jkx_ai_food_show")
        // If permission is denied, the screen finishes instead of showing the preview.
        CaptureHelper.checkPermission(this, {
            cameraContract.startPreview(binding.preview)
        }, {
            finish()
        })
    }

    private fun onImageReady(path: String) {
        // The lookup reads whatever is selected at tap time, so a user's change of selection
        // overrides the time-based default.
        val mealType = ((binding.mealTypeRecycler.adapter as MealTypeAdapter).selectedView
                as SelectableWrapper<MealType>).value
        Router.getInstance().open(
            this@CaptureActivity,
            RouteRequest.Builder()
                .uri("/food/analysis")
                .addParam("imagePath", path)
                .addParam("date", date)
                .addParam("initial", initial)
                .addParam("mealType", mealType)
                .build()
        )
    }

    /**
     * The left offset is added to every item except adapter position 0. This gives a fixed gap
     * between neighbouring items and no gap before the first.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                outRect.left += DimenUtils.dp2px(55)
            }
        }
    }

    /**
     * The receiver registered in onCreate is released before the preview is stopped and the base
     * class is torn down.
     */
    override fun onDestroy() {
        BroadcastUtils.unregister(shareEndReceiver)
        cameraContract.stopPreview(binding.preview)
        super.onDestroy()
    }

    /**
     * Stopping here and restarting in onResume ties the preview to visibility, for example while
     * the gallery picker or analysis screen is in front.
     */
    override fun onPause() {
        super.onPause()
        cameraContract.stopPreview(binding.preview)
    }

    override fun onResume() {
        super.onResume()
        cameraContract.startPreview(binding.preview)
    }
}
