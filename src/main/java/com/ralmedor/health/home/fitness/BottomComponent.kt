/*
 * Wires a daily fitness ViewPager2 to a TabLayout whose tabs use a custom inflated view. One
 * renderTabFocus lambda styles a tab as focused or not. It runs once per tab when the mediator
 * creates that tab, and again from TabFocusListener on every selection change. On a new selection
 * the listener also logs an analytics event carrying the tab's label.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.home.databinding.HomeFitnessBottomTabBinding
import unnamed.Analytics
import unnamed.DailyFitnessAdapter
import com.ralmedor.health.util.dp

class BottomComponent(
    tabLayout: TabLayout,
    viewPager2: ViewPager2,
    private var userDailyInfo: UserDailyInfo,
    date: Long
) {
    val viewPager = viewPager2

    init {
        // The adapter has to be set before the mediator's attach() below, because attach needs it
        // to know how many tabs to create.
        viewPager2.adapter = DailyFitnessAdapter(date, userDailyInfo, viewPager2)

        // Reads tab.customView with !!, so it may only run after configureTab has set that view.
        // Positions beyond 2 get an empty label.
        val renderTabFocus: (TabLayout.Tab, Int, Boolean) -> Unit = { tab, position, isFocus ->
            val tabView = tab.customView!!
            val bind = HomeFitnessBottomTabBinding.bind(tabView)

            val label = when (position) {
                0 -> "今日饮食"
                1 -> "今日运动"
                2 -> "今日体重"
                else -> ""
            }


            bind.tabFocusIndicator.visibility = if (isFocus) View.VISIBLE else View.GONE

            bind.tabText.apply {
                this.text = label
                this.textSize = if (isFocus) 17f else 14f
                this.setTextColor(Color.parseColor("#" + if (isFocus) "000000" else "9195AA"))
            }
        }

        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            configureTab(tabLayout, renderTabFocus, tab, position)
        }.attach()

        tabLayout.addOnTabSelectedListener(TabFocusListener(renderTabFocus))

    }

    private fun configureTab(
        tabLayout: TabLayout,
        renderTabFocus: (TabLayout.Tab, Int, Boolean) -> Unit,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Inflating against tabLayout without attaching gives the root LayoutParams, so the lines
        // below can edit them instead of finding null.
        val bind = HomeFitnessBottomTabBinding.inflate(
            LayoutInflater.from(viewPager.context), tabLayout, false
        )

        bind.root.clipChildren = false


        val layoutParams = bind.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = 26.dp

        tab.customView = bind.root

        // The tab for the pager's current page is styled as focused right away, so the styling is
        // correct before any selection callback fires.
        renderTabFocus(tab, position, position == viewPager.currentItem)
    }


    /**
     * tab 切换监听
     */
    class TabFocusListener(
        private val renderTabFocus: (TabLayout.Tab, Int, Boolean) -> Unit
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            renderTabFocus(tab, tab.position, true)
            // Logged only on a new selection, not on reselect. tab_name uses the same label that
            // renderTabFocus shows on the tab.
            Analytics.getInstance().addParam(
                "tab_name", when (tab.position) {
                    0 -> "今日饮食"
                    1 -> "今日运动"
                    2 -> "今日体重"
                    else -> ""
                }
            ).logEvent("jkx_home_tab_show")


        }


        override fun onTabUnselected(tab: TabLayout.Tab) {
            renderTabFocus(tab, tab.position, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            renderTabFocus(tab, tab.position, true)
        }
    }

}
