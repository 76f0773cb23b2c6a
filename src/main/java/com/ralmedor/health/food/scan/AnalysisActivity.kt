/*
 * Shows a captured food photo with a looping scan animation while it uploads the image, asks the
 * food service to analyse it, and then opens the composition page. Upload progress fills the bar
 * up to START_PROGRESS. After the upload, advanceStep shows one status message per second and
 * fills the rest of the bar. The next page opens only when both the step cycle and the analysis
 * result are done, whichever finishes last. A failed upload or analysis shows a toast and closes
 * the page, while cancellation exits quietly.
 */
package com.ralmedor.health.food.scan

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodRequestInfo
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.databinding.FoodAnalysisActivityBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.BitmapUtils
import unnamed.ColorR
import unnamed.FoodApi
import unnamed.IdResources
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StringsR
import unnamed.WindowUtils
import unnamed.moshi
import unnamed.moshiAdapter
import java.io.File
import java.util.concurrent.CancellationException

@Route("/food/analysis")
class AnalysisActivity : BaseActivity() {
    private lateinit var binding: FoodAnalysisActivityBinding

    @RequestParam
    private var imagePath: String? = null

    @RequestParam
    private var initial: Boolean = false

    @RequestParam
    private var mealType: MealType = MealType.BREAKFAST

    /**
     * Defaults to the time the activity was created, and is copied into the result's mealTime.
     */
    @RequestParam
    private var date: Long = System.currentTimeMillis()

    /**
     * Becomes true only when advanceStep runs past the last status message.
     */
    private var analysisDone = false
    /**
     * Stays null until the analysis call returns.
     */
    private var composition: FoodComposition? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.makeImmersive(window)
        WindowUtils.setNavigationBarColor(window, resources.getColor(ColorR.food_capture_bottom_bg))
        binding = FoodAnalysisActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = imagePath
        // A null path or a file that no longer exists shows an error and closes the page before
        // anything is uploaded.
        if (url != null && File(url).exists()) {
            val bitmap = BitmapUtils.decodeBitmap(url, 1024 * 1024 * 1)
            binding.preview.setImageBitmap(bitmap)

            val anim = binding.anim
            anim.setAnimation("launch_guide_scan_anim.zip")
            anim.repeatCount = -1
            anim.playAnimation()
            lifecycleScope.launch {
                val url = try {
                    var lastUpdateTime = 0L
                    binding.analysisStateText.text = "上传图片"
                    ImageApi.uploadImage(imagePath!!, 1) { progressFraction ->
                        val currentTime = System.currentTimeMillis()
                        // Updates the bar at most once per 100 ms, on the main thread, scaling the
                        // fraction onto 0..20, so 0.5 gives 10.
                        if (currentTime - lastUpdateTime > 100) { // 每 100ms 更新一次
                            lastUpdateTime = System.currentTimeMillis()
                            runOnUiThread {
                                binding.analysisProgress.progress = (START_PROGRESS * progressFraction).toInt()
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // The coroutines CancellationException is this same type, so cancelling
                    // lifecycleScope ends here without a toast.
                    return@launch
                } catch (e: Exception) {
                    ToastUtils.showShort("图片上传失败")
                    finish()
                    return@launch
                }
                // Starts the one-second step cycle, which runs alongside the analysis request
                // below.
                advanceStep()
                try {
                    val info = FoodApi.generateMealInfo(FoodRequestInfo(url, mealType.value)).awaitRsp()
                    composition = info
                    // Stamps the requested date onto the result before it is serialised for the
                    // next page.
                    composition!!.mealTime = date
                } catch (e: CancellationException) {
                    return@launch
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showLong(e.message)
                    finish()
                    return@launch
                }
                // Returns without navigating if the step cycle is still running; the last step
                // then navigates instead.
                navigateToComposition()
            }
        } else {
            ToastUtils.showShort(StringsR.illegal_call)
            finish()
        }
    }

    private var messageIndex = 0

    private fun advanceStep() {
        // Spreads the remaining 80 points over the six messages, so index 3 gives 20 + 80*3/6 = 60
        // and index 6 gives 100.
        binding.analysisProgress.progress = START_PROGRESS +
                ((MAX_PROGRESS - START_PROGRESS) * messageIndex / STATUS_MESSAGES.size)

        if (messageIndex < STATUS_MESSAGES.size) {
            binding.analysisStateText.text = STATUS_MESSAGES[messageIndex]
            // Schedules the next step one second later, skipped once the page is finishing or
            // destroyed.
            messageIndex++
            binding.root.postDelayed({ if (!isFinishing && !isDestroyed) advanceStep() }, 1000)
        } else {
            // Reached after all six messages, about six seconds after the upload ends.
            analysisDone = true
            navigateToComposition()
        }
    }

    // Opens the composition page only once the step animation has finished and the result has arrived.
    private fun navigateToComposition() {
        val composition = composition
        // Both this call and advanceStep reach here, and it does nothing until both the result and
        // the step cycle are ready.
        if (!analysisDone || composition == null) return

        val request = RouteRequest.Builder()
            .path("/food/composition")
            .addParam("imagePath", imagePath)
            .addParam(
                "foodInfoJson", moshiAdapter<FoodComposition>(moshi)
                    .toJson(composition)
            )
            .addParam("initial", initial)
            .anim(IdResources.empty, IdResources.empty)
            .build()

        Router.getInstance().open(this, request)
        // Closes this page 200 ms after the next one opens.
        binding.root.postDelayed({ finish() }, 200)
    }

    override fun getPageName(): String = "food.analysis"

    companion object {
        private val MAX_PROGRESS = 100
        /**
         * Share of the bar given to the upload; the steps fill the rest up to MAX_PROGRESS.
         */
        private val START_PROGRESS = 20
        private val STATUS_MESSAGES = arrayOf(
            "正在扫描食材", "正在计算卡路里", "正在计算蛋白质",
            "正在计算脂肪", "正在计算碳水", "正在分析"
        )
    }
}
