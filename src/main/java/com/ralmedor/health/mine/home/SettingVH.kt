/*
 * Builds the fixed settings block of the mine list, where four rows share one item layout. Each
 * row gets an icon, a label and a click handler that opens a route and logs a click under the
 * shared "jkx_personal_click" event with its own label. All wiring happens once in init, and
 * refresh is empty.
 */
package com.ralmedor.health.mine.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmedor.health.mine.R
import com.ralmedor.health.mine.databinding.HealthHomeMineSettingBinding
import unnamed.BaseViewHolder
import unnamed.EventTracker
import unnamed.RouteRequest
import unnamed.Router

class SettingVH(parent: ViewGroup) :
    BaseViewHolder(
        HealthHomeMineSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
    private val binding = HealthHomeMineSettingBinding.bind(itemView)
    fun refresh() {}

    init {
        // Captured once and shared by all four click lambdas for routing.
        val context = binding.root.context
        binding.goal.let {
            it.icon.setImageResource(R.drawable.health_mine_goal)
            // Visibility is set explicitly on each row rather than left to the layout default.
            it.icon.visibility = View.VISIBLE
            it.name.text = "个人健康档案"
            it.root.setOnClickListener {
                // Only this row passes an extra, "initial" set to false; the other three open by
                // path alone.
                val builder: RouteRequest.Builder = RouteRequest.Builder().path("/health/goal/setting").extra("initial", false);
                Router.getInstance().open(context,builder.build())
                EventTracker.INSTANCE.onEvent("jkx_personal_click", "点击个人健康档案")
            }
        }
        binding.service.let {
            it.icon.setImageResource(R.drawable.health_mine_service)
            it.icon.visibility = View.VISIBLE
            it.name.text = "在线客服"
            it.root.setOnClickListener {
                // openPath sends a bare path with no extras, unlike the builder-based open above.
                Router.getInstance().openPath(context,"/kefu/chat")
                EventTracker.INSTANCE.onEvent("jkx_personal_click", "点击在线客服")
            }
        }
        binding.setting.let {
            it.icon.setImageResource(R.drawable.health_mine_setting)
            it.icon.visibility = View.VISIBLE
            it.name.text = "设置"
            it.root.setOnClickListener {
                // Opens the privacy route even though the row is labelled as general settings.
                Router.getInstance().openPath(context,"/setting/privacy")
                EventTracker.INSTANCE.onEvent("jkx_personal_click", "点击设置")
            }
        }
        binding.about.let {
            it.icon.setImageResource(R.drawable.health_mine_about)
            it.icon.visibility = View.VISIBLE
            it.name.text = "关于"
            it.root.setOnClickListener {
                // Each click logs its event only after the route has been opened.
                Router.getInstance().openPath(context,"/about")
                EventTracker.INSTANCE.onEvent("jkx_personal_click", "点击关于")
            }
        }
    }
}
