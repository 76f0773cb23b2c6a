/*
 * Drives a bottom tab bar with one inflated item view per entry in tabs and one fragment per tab,
 * created on first selection and afterwards only shown or hidden. Clicking an item calls
 * selectTab, which restyles every item from selectedIndex and then, in one transaction, hides the
 * other tabs' fragments and shows the chosen one. Fragments are looked up by tag, so any the
 * FragmentManager already holds under those tags are reused rather than added again.
 */
package com.ralmedor.health.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.ralmedor.health.home.databinding.HomeTabItemBinding
import com.ralmedor.health.home.fitness.HomeFitnessFragment
import com.ralmedor.health.ke.HomeKeFragment
import com.ralmedor.health.mine.home.HomeMineFragment

import unnamed.DrawableIds
import unnamed.ResourceIds

class HomeTabManager(
    private val container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) {
    // 添加图标资源ID和文本的data class
    data class TabInfo(
        val tag: String,
        val text: String,
        @DrawableRes val selectedIcon: Int,
        @DrawableRes val unselectedIcon: Int,
        val fragmentCreator: () -> Fragment
    ) {
        fun getIconRes(isSelected: Boolean = false): Int {
            return if (isSelected) selectedIcon else unselectedIcon
        }
    }

    /**
     * List order defines tab indices: 0 fitness, 1 lecture, 2 setting. Tags must stay unique
     * because they identify fragments.
     */
    private val tabs = listOf(
        TabInfo("fitness", "首页", DrawableIds.home_tab_fitness_selected, DrawableIds.home_tab_fitness_unselected) { HomeFitnessFragment() },
        TabInfo("lecture", "课程",  DrawableIds.home_tab_lecture_selected, DrawableIds.home_tab_lecture_unselected) { HomeKeFragment() },
        TabInfo("setting", "我的", DrawableIds.home_tab_setting_selected, DrawableIds.home_tab_setting_unselected) { HomeMineFragment() }
    )

    private val tabBindings = mutableListOf<HomeTabItemBinding>()
    /**
     * -1 means nothing is selected yet.
     */
    private var selectedIndex = -1

    init {
        createTabViews()
    }

    private fun <T : Fragment> getOrCreateFragment(tabInfo: TabInfo): T {
        // The add runs in its own transaction, committed before selectTab commits its outer one,
        // so it executes first and the later show finds the fragment attached.
        return fragmentManager.findFragmentByTag(tabInfo.tag) as? T ?: (tabInfo.fragmentCreator() as T).also {
            fragmentManager.beginTransaction()
                .add(ResourceIds.fragment_container, it, tabInfo.tag)
                .hide(it)
                .commit()
        }
    }

    private fun createTabViews() {
        val inflater = LayoutInflater.from(container.context)
        tabs.forEachIndexed { index, tabInfo ->
            val binding = HomeTabItemBinding.inflate(inflater, container, true)
            binding.tabIcon.setImageResource(tabInfo.getIconRes())
            binding.tabText.text = tabInfo.text

            binding.root.setOnClickListener { selectTab(index) }
            tabBindings.add(binding)
        }
    }

    private fun updateTabStyles(changedIndex: Int = -1) {
        tabBindings.forEachIndexed { index, binding ->
            // 如果指定了特定index，就只更新那一个tab，否则更新全部
            if (changedIndex < 0 || index == changedIndex) {
                val isSelected = selectedIndex == index
                // With selectedIndex 1, item 1 gets the selected icon and dark text while items 0
                // and 2 get the unselected ones.
                binding.tabIcon.setImageResource(tabs[index].getIconRes(isSelected))
                binding.tabText.setTextColor(Color.parseColor(if (isSelected) "#1F1F28" else "#7E7E8A"))
            }
        }
    }

    fun selectTab(index: Int) {
        // Re-selecting the current tab does nothing. index must lie within tabs, since
        // tabs[selectedIndex] is read below.
        if (selectedIndex == index) return
        selectedIndex = index

        updateTabStyles()

        fragmentManager.beginTransaction().apply {
            tabs.forEachIndexed { i, tab ->
                // Skipped when a tab's fragment was never added.
                if (i != index) fragmentManager.findFragmentByTag(tab.tag)?.let { hide(it) }
            }
            show(getOrCreateFragment<Fragment>(tabs[selectedIndex]))
        }.commit()
    }
}
