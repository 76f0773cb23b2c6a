/*
 * Lets the user pick meals recorded for a day and turn them into a shared daily image. Each
 * onResume calls refresh, which loads that day's info, flattens its meal records and shows either
 * the selection list or the empty state. The generate button needs at least one selected meal and
 * a confirmed dialog. It then loads the meal images into the share view, and genDailyShare
 * captures that view, uploads it, requests the share record and opens the result page with the
 * record as JSON.
 */
package com.ralmedor.health.food.dailyshare

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.common.ui.showWithHealthStyle
import com.ralmedor.health.food.FoodDailyShare
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealRecord
import com.ralmedor.health.food.databinding.FoodSelectActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AppContext
import unnamed.ColorResources
import unnamed.CollectionUtils2
import unnamed.CoroutineDispatchers
import unnamed.DateUtils
import unnamed.FileUtils
import unnamed.FoodApi
import unnamed.JavaTypes
import unnamed.JsonAdapters
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ShareImagePath
import unnamed.StatusBarUtils
import unnamed.ToastUtil
import unnamed.ViewCapturer
import unnamed.lifecycleScopeOf

@Route("/food/daily/share/select")
class FoodSelectActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or refresh can read it; onSignClick takes its own
     * parameter of the same name, which shadows this field.
     */
    private lateinit var binding: FoodSelectActivityBinding
    /**
     * Captured once when the activity is constructed, so the date label and every refresh query
     * the same day, while the result route gets a fresh timestamp instead.
     */
    val startTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FoodSelectActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.applyImmersive(window)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(ColorResources.health_white))

        binding.date.text = DateUtils.formatDate(startTime, "yyyy.MM.dd")
        binding.camera.setOnClickListener { view ->
            onCaptureClick(view)
        }
        binding.generate.setOnClickListener { view ->
            onSignClick(binding, view)
        }
    }

    override fun getPageName(): String {
        return "food.dailyshare.select"
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, such as after the capture page, so newly recorded
        // meals show up without restarting the activity.
        refresh()
    }

    private fun onCaptureClick(view: View) {
        val routeRequest = RouteRequest.Builder()
            .url("/food/capture")
            .build()
        Router.getInstance().open(this, routeRequest)
    }

    private fun onSignClick(
        binding: FoodSelectActivityBinding, view: View
    ) {
        Analytics.getInstance().logEvent("jkx_diet_sign_click")
        // Without a selection there is nothing to compose, so the click ends here with only a
        // toast.
        if (binding.foodSelect.getSelectedMeals().isEmpty()) {
            ToastUtil.showLongToast("请选择食物")
            return
        }

        Analytics.getInstance().logEvent("jkx_diet_sign_warn_show")
        val dialog = AlertDialog.Builder(this).dialogManager(dialogManager)
            .message("每天仅有1次生成日签的机会\n是否确认合成")
            .listener(object : AlertDialog.Listener {
                override fun onPositiveClick() {
                    // The callback reports whether all images loaded; on failure no capture
                    // happens, and on success post queues genDailyShare behind pending view work
                    // so the view can lay out before it is captured.
                    binding.foodShareImage.setImages(binding.foodSelect.getSelectedMeals()) { success ->
                        if (!success) {
                            ToastUtil.showLongToast("图片加载失败，请稍后再试")
                            return@setImages
                        }
                        binding.foodShareImage.post {
                            genDailyShare()
                        }
                    }
                }
            })
            .build()
        dialog.showWithHealthStyle()
    }

    private fun genDailyShare() {

        // invokeOnCompletion dismisses the progress dialog whether the coroutine finishes, throws
        // or is cancelled with the lifecycle.
        lifecycleScopeOf(this).launch {
            dialogManager.showProgress(this@FoodSelectActivity, "")
            // Declared outside withContext because the background block assigns it and the upload
            // below reads it.
            var imagePath = ""
            // Render the composed share view to a JPEG file off the main thread
            withContext(CoroutineDispatchers.background()) {
                val bitmap = ViewCapturer.capture(binding.foodShareImage)
                imagePath = ShareImagePath.generatePicPath()
                ImageUtils.save(
                    bitmap, imagePath, Bitmap.CompressFormat.JPEG
                )
            }
            // The returned id is what genUserDailyShare needs; the local JPEG is deleted right
            // after, once the upload call has returned.
            val imageId = ImageApi.uploadImage(
                imagePath, 2
            ) {

            }
            FileUtils.delete(imagePath)
            val shareInfo = FoodApi.genUserDailyShare(imageId).awaitRsp()
            val request = RouteRequest.Builder().url("/food/daily/share/result")
                .addParam("date", System.currentTimeMillis())
            // The result page receives the share record as a JSON string route parameter,
            // serialized through this adapter for FoodDailyShare.
            val moshi = JsonAdapters.adapter(
                AppContext.moshi(), JavaTypes.typeOf(
                    FoodDailyShare::class.java
                )
            )
            val shareInfoJson = moshi.toJson(shareInfo)
            request.addParam("shareInfoJson", shareInfoJson)
            Router.getInstance().open(this@FoodSelectActivity, request.build())
            // finish is called only after a 300 ms suspension following the route open.
            delay(300)
            finish()
        }.invokeOnCompletion {
            dialogManager.dismissProgress()
        }
    }

    private fun refresh() {
        lifecycleScopeOf(this).launch {
            val info = FoodService.getDailyInfo(startTime).awaitData()

            val records = arrayListOf<MealRecord>()
            // Each entry of info.mealRecords holds its own list, flattened in order; groups of two
            // and one records give three records.
            info.mealRecords.forEach {
                it.mealRecords.forEach { record ->
                    records.add(record)
                }
            }
            // Names are joined in record order, so foods A and B become "A、B".
            val foodNames = records.joinToString(separator = "、") {
                it.foodName
            }

            // Counts groups, not single records: two groups holding three records report "2" plus
            // the suffix, and zero groups report the other label.
            val mealSize = info.mealRecords.size
            Analytics.getInstance()
                .addExtra(
                    "sign_status", if (mealSize == 0) "无照片"
                    else mealSize.toString() + "照片"
                )
                .logEvent("jkx_diet_sign_show")

            if (CollectionUtils2.isEmpty(records)) {
                binding.emptyFood.visibility = View.VISIBLE
                binding.foodSelectArea.visibility = View.GONE
            } else {
                binding.emptyFood.visibility = View.GONE
                binding.foodSelectArea.visibility = View.VISIBLE

                binding.foodDesc.text = foodNames
                // setData must come before renderItems so that the items are drawn from the new
                // records.
                binding.foodSelect.setData(records)
                binding.foodSelect.renderItems()
            }
        }
    }
}
