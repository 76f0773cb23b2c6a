/*
 * Dialog for picking where step counts come from: the Android system once step permission is
 * granted, or a WeChat mini program. onCreate sets the content, wires the title bar, the
 * background and both source rows, then logs a show event; titleBarBinding is usable only after it
 * runs. The companion handlers act on the dialog passed in: they close it, request permission,
 * switch the source to the system, or open the mini program and store a flag. The system row
 * treats stepsSource 1 as its own source.
 */
package com.ralmedor.health.home.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.android.health.common.databinding.HealthBottomDialogTitleBarBinding
import com.ralmedor.health.home.databinding.HomeSportAuthDialogBinding
import com.ralmedor.health.home.databinding.HomeSportAuthItemBinding
import unnamed.ActivityUtils2
import unnamed.Analytics
import unnamed.AppColors
import unnamed.AppDrawables
import unnamed.KeyValueStore
import unnamed.PrefKeys
import unnamed.Router
import unnamed.StatusBarUtils

/**
 * 步数来源选择器
 */
class SportAuthSelect(
    private val activity: FbActivity,
    private var stepsSource: Int,
    private val dialogListener: BaseDialog.DialogListener
) : BaseDialog(activity, activity.dialogManager, dialogListener) {

    //弹窗布局
    private val binding: HomeSportAuthDialogBinding =
        HomeSportAuthDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    //顶部栏
    lateinit var titleBarBinding: HealthBottomDialogTitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.prepare(window)
        StatusBarUtils.setColor(window, binding.root.resources.getColor(AppColors.fb_white))
        setContentView(binding.root)
        // Bound from the dialog root, so the content view must be set first.
        titleBarBinding = HealthBottomDialogTitleBarBinding.bind(binding.root)
        //标题
        titleBarBinding.title.setText("开启运动数据授权")
        // The close button dismisses, while taps on the background cancel; the content box's empty
        // listener takes taps inside it so they never reach the background handler.
        titleBarBinding.close.setOnClickListener { onCloseClick(this, it) }
        titleBarBinding.action.visibility = View.GONE

        //背景点击事件
        binding.root.setOnClickListener { onBackgroundClick(this, it) }

        //对话盒子，拦截点击
        binding.dialogContent.setOnClickListener { }

        //安卓系统
        binding.systemAuth.run {
            root.visibility = View.VISIBLE
            icon.setImageResource(AppDrawables.health_steps_auth)
            title.setText("安卓系统")
            val isAuth = DayStepsDetector.isAuthorized(activity)
            val sourceEquals = stepsSource == 1
            // With permission granted, the row shows a selected or unselected mark and the whole
            // row is tappable; without it, only the authorize button shows.
            if (isAuth) {
                button.visibility = View.GONE
                currentIcon.visibility = View.VISIBLE
                currentIcon.setImageResource(if (sourceEquals) AppDrawables.health_steps_source_selected else AppDrawables.health_steps_source_unselected)

                root.setOnClickListener { onWechatItemClick(sourceEquals, this@SportAuthSelect, this, it) }
            } else {
                currentIcon.visibility = View.GONE
                button.visibility = View.VISIBLE
                button.setOnClickListener { onStepsAuthClick(this@SportAuthSelect, it) }
            }
        }

        //小程序
        binding.weichatAuth.run {
            isWechatAuthorized()
            button.text = "点击获取"
            button.setOnClickListener { onWechatMiniAppClick(this@SportAuthSelect, it) }
        }

        Analytics.getInstance().logEvent("jkx_sport_auth_show")
    }

    companion object {

        fun onCloseClick(dialog: SportAuthSelect, view: View) {
            dialog.dismiss()
        }

        fun onBackgroundClick(dialog: SportAuthSelect, view: View) {
            dialog.cancel()
        }

        /**
         * 系统步数项：已选中则关闭，否则切换为系统步数
         */
        fun onWechatItemClick(isSelect: Boolean, dialog: SportAuthSelect, stepsAuth: HomeSportAuthItemBinding, view: View) {
            // isSelect is the state captured when the row was bound; a row that was already the
            // source just closes the dialog.
            if (isSelect) {
                dialog.dismiss()
            } else {
                // Switching to the system source updates the field and the mark and starts
                // reporting, but leaves the dialog open.
                dialog.stepsSource = 1
                stepsAuth.currentIcon.setImageResource(AppDrawables.health_steps_source_selected)
                StepsReporter.start(true)
            }

        }

        fun onStepsAuthClick(dialog: SportAuthSelect, view: View) {
            Analytics.getInstance().logEvent("jkx_sport_auth_click")

            // Only a granted result starts reporting and dismisses; after a denial the dialog
            // stays open.
            DayStepsDetector.requestAuthorization(dialog.activity) {
                if (it) {
                    StepsReporter.start(true)
                    dialog.dismiss()
                }

            }
        }

        /**
         * 打开步数小程序
         */
        fun onWechatMiniAppClick(dialog: SportAuthSelect, view: View) {
            val activity = ActivityUtils2.fromView(dialog.binding.root) as FbActivity
            Router.getInstance().openUrl(
                activity,
                "/wechat/miniapp?originId=YOUR_WECHAT_ORIGIN_ID&href=pages%2Fwechat-steps%2Fwechat-steps"
            )
            // The flag is written as soon as the mini program is opened, before the dialog closes,
            // with no result from it.
            setWechatAuthorized()
            dialog.dismiss()
            Analytics.getInstance().logEvent("jkx_sport_auth_click")
        }

        //存储
        fun isWechatAuthorized(): Boolean {
            // Read from the fitness store; false when the flag was never written.
            return KeyValueStore.get("fitness", PrefKeys.key("steps.auth.wechat"), false)
        }

        fun setWechatAuthorized() {
            KeyValueStore.put("fitness", PrefKeys.key("steps.auth.wechat"), true)
        }

    }
}
