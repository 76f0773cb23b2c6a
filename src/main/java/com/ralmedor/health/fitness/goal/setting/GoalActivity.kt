/*
 * Hosts the fitness goal flow as pages in a ViewPager2. A lifecycle coroutine loads plan options
 * and user info, then attaches a FitnessGoalAdapter over four fixed steps. Each time a page
 * reports completion, the pager advances one page. After the last page, it opens the
 * plan-generation route with fitnessInfo serialized to JSON. Leftward drags on the pager are
 * consumed, and a "plan.result.end" broadcast closes the activity.
 */
package com.ralmedor.health.fitness.goal.setting

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.health.fitness.UserFitnessInfo
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalActivityBinding
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppContext
import unnamed.ColorResources
import unnamed.FitnessApi
import unnamed.FitnessGoalAdapter
import unnamed.JavaTypes
import unnamed.JsonAdapters
import unnamed.Router
import unnamed.RouteRequest
import unnamed.StatusBarUtils
import unnamed.lifecycleScopeOf

@Route("/health/goal/setting")
class GoalActivity : BaseActivity() {

    /**
     * Both fields are filled from route parameters; without them, initial is false and toStep is
     * the Goal ordinal.
     */
    @RequestParam
    private val initial = false

    @RequestParam
    private val toStep = Step.Goal.ordinal

    private lateinit var binding: HealthFitnessGoalActivityBinding
    private var currentStep = Step.Goal

    private var fitnessInfo: UserFitnessInfo? = null
    private var stepAdapter: FitnessGoalAdapter? = null
    private var resultReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentStep = Step.fromOrdinal(toStep)

        (StatusBarUtils.setupStatusBar(window))
        (StatusBarUtils.setColor(window, resources.getColor(unnamed.ColorResources.health_bg_gray)))


        binding = HealthFitnessGoalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Receiving the plan-result end broadcast finishes this screen.
        resultReceiver = BroadcastUtils.register("plan.result.end") {
            finish()
        }


        // The back button is hidden during the initial setup.
        binding.titleBar.setBackVisible(!initial)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This depends on stepAdapter being set, which is true whenever pages exist
                // because the adapter is attached only after it is built.
                currentStep = stepAdapter!!.steps[position]
                binding.stepIndicator.currentStep = position
            }
        })

        // 拦截左滑
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // The closure keeps startX across events, and it is reset on each ACTION_DOWN.
        var startX = 0f
        recyclerView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x // 记录按下时的 X 坐标
                MotionEvent.ACTION_MOVE -> {
                    // A negative delta means the finger moved left, and returning true consumes
                    // the move. For example, a drag from x=300 to x=250 gives -50 and is blocked,
                    // while a drag to x=350 gives +50 and passes through.
                    if (event.x - startX < 0) return@setOnTouchListener true // 拦截左滑事件
                }
            }
            // All other events are left for the pager to handle.
            false
        }

        // The pager has no adapter until both requests finish, so nothing is shown before then.
        lifecycleScopeOf(this@GoalActivity).launch {
            val options = FitnessApi.api.fetchCustomizedPlanOptions().awaitRsp()

            fitnessInfo =
                    if (this@GoalActivity.isInitial())
                        UserFitnessInfo.createDefault()
                    else FitnessApi.api.fetchUserMetaInfo().awaitRsp()

            // The step order is fixed, and page position i shows steps[i].
            val steps = arrayOf(Step.Goal, Step.Gender, Step.Weight, Step.Habit).asList()
            binding.stepIndicator.setStepCount(steps.size)

            stepAdapter = FitnessGoalAdapter(steps, options, fitnessInfo!!) {
                val currentPageIndex = binding.viewPager.currentItem
                // On the last page, index 3 of four, the callback opens plan generation; otherwise
                // it scrolls to the next page with animation.
                if (currentPageIndex >= steps.size - 1) {
                    val bundle =
                            RouteRequest.Builder()
                                    .path("/health/plan/generate")
                                    .param("initial", isInitial())
                                    .param(
                                            "fitnessJson",
                                            JsonAdapters.adapter(AppContext.moshi(), JavaTypes.typeOf(UserFitnessInfo::class.java))
                                                            .toJson(fitnessInfo)
                                            )
                                    .build()
                    Router.getInstance().open(this@GoalActivity, bundle)
                } else {
                    binding.viewPager.setCurrentItem(currentPageIndex + 1, true)
                }
            }

            binding.viewPager.adapter = stepAdapter
            // The requested step's ordinal is used directly as the page index, with no animation.
            binding.viewPager.setCurrentItem(currentStep.ordinal, false)
        }

        // The event is logged once in onCreate, before the data loads. A toStep outside the four
        // ordinals logs an empty step_name.
        Analytics.getInstance()
            .addExtra("step_name",
                when (toStep) {
                    Step.Goal.ordinal -> "健康目标页面"
                    Step.Gender.ordinal -> "基本信息页面"
                    Step.Weight.ordinal -> "体重信息页面"
                    Step.Habit.ordinal -> "运动习惯页面"
                    else -> ""
                }
            )
            .logEvent("jkx_goal_shows")
    }

    override fun getPageName(): String {
        return "fitness.goal"
    }

    fun isInitial(): Boolean = initial

    override fun onResume() {
        super.onResume()

    }

}
