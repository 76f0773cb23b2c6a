/*
 * Displays a recommended nutrition plan passed in as JSON: the macro split, the daily calories and
 * a tip line. It offers two exits. The initial route parameter, which PlanGenerateActivity
 * forwards, decides where skip leads. On an initial setup it opens home; otherwise it broadcasts
 * "plan.result.end" and closes. Record opens food capture with the same flag, then broadcasts and
 * closes. Both clicks are tracked under one event name with different action names.
 */
package com.ralmedor.health.fitness.goal.plan

import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.health.fitness.R
import com.ralmedor.health.fitness.RecommendNutrition
import com.ralmedor.health.fitness.databinding.HealthPlanResultActivityBinding
import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.UriLauncher
import unnamed.fromJson

@Route("/health/plan/result")
class PlanResultActivity : BaseActivity() {

    companion object {

    }

    private lateinit var binding: HealthPlanResultActivityBinding

    @RequestParam
    lateinit var planJson: String

    @RequestParam
    private var initial = false

    override fun getPageName(): String = "fitness.plan.result"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setColor(window, resources.getColor(R.color.health_white))
        binding = HealthPlanResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The planJson parameter must decode to a RecommendNutrition; a null result throws before
        // any view is filled.
        val plan = planJson.fromJson(RecommendNutrition::class.java)!!

        binding.apply {
            nutrient.setNutrients(
                plan.recommendProtein,
                plan.recommendCarb,
                plan.recommendFat,
            )
            calorie.text = "${plan.recommendCalorie}kcal"

            // The tip is built as one spanned string: an icon, a 2 dp gap, then fixed text.
            planTip.text = SpanUtils
                .with(planTip)
                .appendImage(R.drawable.health_tip_icon)
                .appendSpace(DimenUtils.dp2px(2f))
                .append("基于你的目标和身体数据，我们为你定制了每日推荐摄入量")
                .create()

            skip.apply {
                setOnClickListener {
                    // On the initial path only the home URI is opened. No broadcast is sent and
                    // this page is not finished by this handler.
                    if (initial) {
                        UriLauncher.openUri(this@PlanResultActivity, "/home")
                    }else {
                        BroadcastUtils.send("plan.result.end")
                        // The broadcast goes out at once, and the page closes 10 ms later.
                        binding.root.postDelayed({finish()},10)
                    }
                    Analytics.builder().put("action_name","点击右上角跳过").track("jkx_plan_land_click")
                }
            }

            record.setOnClickListener {
                Router.instance.navigate(this@PlanResultActivity, RouteRequest.Builder()
                    .path("/food/capture")
                    .param("initial", initial)
                    .build())
                // Here the broadcast and finish run together 100 ms after navigation, whatever the
                // initial flag is.
                binding.root.postDelayed({
                    BroadcastUtils.send("plan.result.end")
                    finish()
                },100)
                Analytics.builder().put("action_name", "点击开始记录第一餐")
                    .track("jkx_plan_land_click")
            }
        }
        // The page-show event is tracked once for each onCreate, including when the activity is
        // recreated.
        Analytics.builder().track("jkx_plan_land_show")

    }
}
