/*
 * Shows a lecture's materials in a swipeable pager with a tab strip above it, one tab per page.
 * onCreate calls setUpPagerAndTabs, which builds a MaterialListPagerAdapter from kePrefix,
 * shortName and lectureId. That method also attaches a TabLayoutMediator, which calls setupTab for
 * each page, and registers TabChangeListener to restyle tabs as the selection moves. The annotated
 * fields are read inside setUpPagerAndTabs, so they must hold their values by the time onCreate
 * runs it.
 */
package com.vallenix.android.ke.system.material

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.databinding.SystemLectureMaterialListActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(value = ["/system/lecture/material/{kePrefix}/{lectureId}"])
class SystemLectureMaterialActivity: BaseActivity() {

    @ViewBinding
    private lateinit var binding: SystemLectureMaterialListActivityBinding

    @PathVariable
    private lateinit var kePrefix: String
    @PathVariable
    private var lectureId: Long = 0
    @RequestParam
    private var shortName: String? = null


    /**
     * Selected tabs get dark 16sp bold text and unselected ones lighter 14sp plain text, the same
     * values setupTab uses. A tab whose custom view is not a TextView is left alone.
     */
    class TabChangeListener: TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            val v = (tab.customView as? TextView) ?: return
            v.setTextColor(Color.parseColor("#1B2126"))
            v.textSize = 16f
            v.paint.typeface = Typeface.DEFAULT_BOLD
            v.postInvalidate()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val v = (tab.customView as? TextView) ?: return
            v.setTextColor(Color.parseColor("#868EA8"))
            v.textSize = 14f
            v.paint.typeface = Typeface.DEFAULT
            v.postInvalidate()
        }

        /**
         * Reselecting keeps the selected style already applied, so nothing changes.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }


    /**
     * Position 0 gets the first label and every other position gets the second. Position 0 also
     * starts with the selected style, because the listener only reacts to later selection changes
     * and would not style the initial tab.
     */
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) "课程讲义" else "补充资料"
        val  tv = TextView(this)
        tv.text = if (position == 0) "课程讲义" else "补充资料"
        tv.gravity = Gravity.CENTER
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tv.typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.textSize =  if (position == 0) 16f else 14f
        tv.setTextColor(Color.parseColor(if (position == 0) "#1B2126" else "#868EA8"))
        tab.customView = tv
    }

    fun setUpPagerAndTabs() {
        val activity = activity
        val adapter = MaterialListPagerAdapter(activity, kePrefix, shortName, lectureId)
        binding.viewPager.adapter = adapter
        // The mediator calls setupTab once per adapter position, so the adapter must be set before
        // attach().
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setupTab(tab, position)
        }.attach()
        // The listener is added after attach() so it restyles the custom views the mediator has
        // just created.
        binding.tabLayout.addOnTabSelectedListener(TabChangeListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpPagerAndTabs()
    }
}
