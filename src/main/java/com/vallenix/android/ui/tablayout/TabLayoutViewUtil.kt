/*
 * Styles tab labels by installing a tab creator. The creator gives each new tab its own centered
 * TextView as its custom view, plus a TabTextStyleListener holding the selected and unselected
 * text sizes and colors. configSelectedTextStyle applies the default values.
 */
@file:JvmName("TabLayoutViewUtil")

package com.vallenix.android.ui.tablayout

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/**
 * 配置选中文字的样式  字号 颜色
 */
fun TabLayout.applyTextStyle(
    selectedTextSize: Float = 16f,
    unselectedTextSize: Float = 14f,
    selectedTextColor: Int = Color.parseColor("#1B2126"),
    unselectedTextColor: Int = Color.parseColor("#868EA8")
) {
    setTabCreator(object : TabLayout.TabCreator {
        override fun createTabView(tab: TabLayout.Tab?): TabView {
            val tv = TextView(this@applyTextStyle.context)
            tv.id = android.R.id.text1
            tv.gravity = Gravity.CENTER
            tab?.setCustomView(tv)
            // Each tab gets a separate styler instance; sizes are in sp, the unit used by
            // TextView.textSize.
            val styler = TabTextStyleListener(
                selectedTextSize = selectedTextSize,
                selectedTextColor = selectedTextColor,
                unselectedTextSize = unselectedTextSize,
                unselectedTextColor = unselectedTextColor
            )
            return object : TabView(this@applyTextStyle, styler) {}
        }
    })
}

fun TabLayout.configSelectedTextStyle() {
    applyTextStyle()
}
