/*
 * Shows one day's fitness summary: a date header, a paged top area with an indicator, and a tabbed
 * bottom area, all fed by one getDailyInfo response for the selected date. onViewCreated does the
 * first load and installs the adapters and BottomComponent. onResume and a pick in the calendar
 * dialog call refresh, which pushes new data into the adapters already installed. The date field
 * is shared state: the calendar dialog changes it, updateDate reformats the header, and the loads,
 * the share route and the meal record dialog read it. A failed request is dropped without a
 * message, and the previous content stays on screen.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.retrofit.extension.awaitData
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.home.databinding.HomeFitnessFragmentBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.Analytics
import unnamed.DailyFitnessAdapter
import unnamed.DailyFitnessAdapter2
import unnamed.DimenUtils
import unnamed.OrientationUtils
import unnamed.RecordDialog
import unnamed.RouteRequest
import unnamed.Router

class HomeFitnessFragment : FbFragment() {

    /**
     * The selected day in epoch milliseconds. It starts at the current moment rather than midnight
     * and is passed unchanged to getDailyInfo, the adapters and the share route.
     */
    private var date = System.currentTimeMillis()
    private lateinit var binding: HomeFitnessFragmentBinding
    private lateinit var homeInfo: UserDailyInfo

    override fun trackPageEnter() {
        super.trackPageEnter()
        Analytics.getInstance().logEvent("jkx_home_show")
    }

    override fun getPageName(): String {
        return "home.fitness"
    }

    private fun refresh() {
        lifecycleScope.launch {
            val info = try {
                FoodService.DEFAULT.getDailyInfo(date).awaitData()
            } catch (e: Exception) {
                return@launch
            }
            // The calorie tip click reads homeInfo and does nothing until a completed getDailyInfo
            // call has set it.
            homeInfo = info
            // Until onViewCreated's load has installed the adapters, that load shows the data.
            val topAdapter = binding.topArea.adapter as? DailyFitnessAdapter2 ?: return@launch
            topAdapter.setUserData(info)
            topAdapter.setDate(date)
            topAdapter.notifyDataSetChanged()
            // The cast expects the bottom pager to hold a DailyFitnessAdapter whenever the top
            // adapter exists; the onViewCreated load installs both in the same step.
            val bottomAdapter = binding.bottomArea.adapter as DailyFitnessAdapter
            bottomAdapter.data = info
            bottomAdapter.date = date
            bottomAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeFitnessFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.homeFitnessDayArea.setOnClickListener {
            val activity = requireActivity() as FbActivity
            // The callback receives the picked day. The header changes at once, while the new data
            // arrives later from the asynchronous refresh.
            CalendarDialog(activity, date) {
                date = it
                updateDate()
                refresh()
            }.show()
        }
        // Pads the tip by the system window insets plus an extra 10dp on the right, and returns
        // the insets it was given.
        binding.homeFitnessTitleBarTip.setOnApplyWindowInsetsListener { v, insets ->
            OrientationUtils.setPaddings(
                v,
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight + DimenUtils.dp(10f),
                insets.systemWindowInsetBottom
            )
            insets
        }
        binding.homeFitnessTitleBarTip.setOnClickListener {
            if (!::homeInfo.isInitialized) return@setOnClickListener
            val activity = requireActivity() as FbActivity
            CalorieTipDialog(activity, homeInfo.calorieLeft).show()
        }
        binding.genDailyShare.setOnClickListener {
            val request = RouteRequest.Builder()
                .path("/food/daily/share/routing")
                .extra("date", date)
                .build()
            Router.getInstance().open(requireContext(), request)
        }
        binding.addIcon.setOnClickListener {
            val activity = requireActivity() as FbActivity
            // The first callback records food on bottom page 0 and the second records weight on
            // page 2. If the pager shows another page, it scrolls there with animation and acts
            // 200 ms later.
            RecordDialog(activity, {
                val recordFood = {
                    MealVH.openRecordDialog(requireActivity() as FbActivity, date)
                }
                if (binding.bottomArea.currentItem == 0) {
                    recordFood()
                } else {
                    binding.bottomArea.setCurrentItem(0, true)
                    // 为了使动画先播放完
                    binding.bottomArea.postDelayed({ recordFood() }, 200)
                }
            }, {
                // Looks up the holder at adapter position 2 in the pager's first child
                // RecyclerView. If that holder is not bound or is not a WeightVH, the safe cast
                // makes this a no-op.
                val triggerRecordWeight = {
                    val bottomAreaChild = binding.bottomArea.getChildAt(0) as RecyclerView
                    val weightHolder =
                        bottomAreaChild.findViewHolderForAdapterPosition(2) as? WeightVH
                    weightHolder?.triggerAddRecord()
                }
                // Skips both the page switch and the delayed call when the host activity is dead.
                if (!ActivityUtils2.isDead(this@HomeFitnessFragment.activity)) {
                    if (binding.bottomArea.currentItem == 2) {
                        triggerRecordWeight()
                    } else {
                        binding.bottomArea.setCurrentItem(2, true)
                        // 为了使动画先播放完
                        binding.bottomArea.postDelayed({ triggerRecordWeight() }, 200)
                    }
                }
            }).show()
        }
        binding.topAreaIndicator.setStyle(
            Color.parseColor("#B5BCC7"),
            Color.parseColor("#000000"),
            DimenUtils.dp(5f),
            DimenUtils.dp(5f),
            DimenUtils.dp(5f) / 2,
            DimenUtils.dp(5f) / 2,
            DimenUtils.dp(5f)
        )
        // Posted so the scroll container has been laid out and has a real height. The bottom pager
        // is then set to exactly that height.
        binding.bottomAreaScroll.post {
            val parentH = binding.bottomAreaScroll.height
            OrientationUtils.setHeight(binding.bottomArea, parentH)
        }

        updateDate()
        return binding.root
    }

    private fun updateDate() {
        // The local date shadows the field. The header shows the field's epoch value as
        // year.month.day, with the weekday name in Chinese.
        val date = SimpleDateFormat("yyyy.MM.dd").format(this.date)
        val week = SimpleDateFormat("EEEE", Locale.CHINESE).format(this.date)
        binding.homeDate.text = date
        binding.homeWeek.text = week
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, racing the onViewCreated load; if it finishes first, it
        // only stores homeInfo and stops at the adapter check.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If this first request fails, no adapters are installed, and every later refresh stops at
        // the top adapter check, so the pagers stay empty.
        lifecycleScope.launch {
            val info = try {
                FoodService.DEFAULT.getDailyInfo(date).awaitData()
            } catch (e: Exception) {
                return@launch
            }
            homeInfo = info
            binding.topArea.adapter =
                DailyFitnessAdapter2(info, date)
            binding.topAreaIndicator.bindViewPager(binding.topArea)

            BottomComponent(
                binding.bottomTabLayout,
                binding.bottomArea,
                info,
                date
            )
        }
    }
}
