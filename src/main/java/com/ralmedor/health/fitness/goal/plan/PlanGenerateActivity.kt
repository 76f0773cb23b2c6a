/*
 * Shows a looping animation and a progress counter while it requests a personal nutrition plan for
 * the profile passed in as JSON, then routes to the result page. Two paths run side by side: the
 * timed progress loop and the network coroutine. Each calls navigateToResult when it finishes.
 * That call goes ahead only when progress is 100 and planResult is set, so whichever path ends
 * second does the navigation. A failed request closes the page.
 */
package com.ralmedor.health.fitness.goal.plan

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.fitness.RecommendNutrition
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthPlanGenerateActivityBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.FitnessApi
import unnamed.KeyValueStore
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.UserKeys
import unnamed.fromJson
import unnamed.toJsonString

@Route("/health/plan/generate")
class PlanGenerateActivity: BaseActivity() {

    lateinit var binding: HealthPlanGenerateActivityBinding

    private lateinit var userFitnessInfo: UserFitnessInfo
    private lateinit var planResult: RecommendNutrition

    @RequestParam
    lateinit var fitnessJson: String

    @RequestParam
    private var initial = false

    override fun getPageName(): String = "fitness.plan.generate"

    //进度每0.1秒自增3%，直到100%。
    private var progress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setColor(window, 0x4FD080)

        // The JSON parameter must decode to a profile; a null result throws here, before any view
        // is created.
        userFitnessInfo = fitnessJson.fromJson(UserFitnessInfo::class.java)!!

        binding = HealthPlanGenerateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.anim.apply {
            setAnimation("health_fitness_plan_generate_anim.zip")
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        // stepProgress is first called inside the coroutine, so the counter starts just before the
        // request is sent.
        lifecycleScope.launch {
            stepProgress()
            planResult = try {
                FitnessApi.createPersonalPlan(userFitnessInfo).awaitRsp()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other error closes the page without navigating, and the goal-set flag is not
                // stored.
                finish()
                return@launch
            }
            // The per-user goal-set flag is written only after a successful response.
            KeyValueStore.put(
                "fitness",
                UserKeys.withUserSuffix("fitness.goal.set"),
                true
            )
            navigateToResult()
        }
        Analytics.builder().track("jkx_plan_loading_show")
    }

    /**
     * Progress runs 3, 6 … 99, then 102 is clamped to 100. The bar reaches 100% on the 34th step,
     * and navigation is tried on the next call, about 3.4 s after the first step.
     */
    private fun stepProgress() {
        if (progress< 100) {
            progress += 3
            if (progress >100){
                progress=100
            }
            binding.apply {
                generateProgressBar.progress = progress
                generateProgressText.text = "$progress%"
                generateProgressBar.postDelayed({
                    stepProgress()
                }, 100)
            }
        } else {
            navigateToResult()
        }
    }

    private fun navigateToResult() {
        // One path can finish before the other, so the early return defers navigation to whichever
        // path completes second.
        if (progress < 100 || !this::planResult.isInitialized) {
            return
        }
        val req = RouteRequest.Builder()
            .path("/health/plan/result")
            .param("initial", initial)
            .param("planJson", planResult.toJsonString())
            .build()
        Router.instance.navigate(this, req)
        binding.root.postDelayed(
            {
                finish()
            }, 100
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animation repeats forever, so it is cancelled explicitly when the page is destroyed.
        binding.anim.cancelAnimation()
    }
}
