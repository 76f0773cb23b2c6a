/*
 * Builds the home screen: it styles the status bar, inflates the view binding, hands the nav bar
 * and fragment manager to a HomeTabManager, opens the first tab and starts StepsReporter.
 */
package com.ralmedor.health.home

import android.os.Bundle

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.home.databinding.HomeActivityBinding
import com.ralmedor.health.home.fitness.StepsReporter

import unnamed.ColorIds
import unnamed.StatusBarUtils

@Route("/home")
class HomeActivity : BaseActivity() {
    lateinit var binding: HomeActivityBinding
    private lateinit var tabManager: HomeTabManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setupStatusBar(window)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(ColorIds.fb_white))

        // 使用ViewBinding
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化Tab管理器
        tabManager = HomeTabManager(
            container = binding.navBar,
            fragmentManager = supportFragmentManager,
            lifecycleOwner = this
        )
        
        tabManager.selectTab(0) // 默认选择首页
        StepsReporter.start()
    }
}
