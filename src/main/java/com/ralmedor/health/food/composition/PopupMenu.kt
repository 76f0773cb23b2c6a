/*
 * Shows a small drop-down popup under an anchor view that offers share and delete actions for one
 * food composition record. The constructor builds the PopupWindow, and the init block inflates its
 * content and wires both buttons, so callers only need to call showPopup afterwards. Share turns
 * the record into JSON and routes to the share page. Delete asks for confirmation, then calls the
 * meal deletion service in the activity's lifecycle scope; on success it dismisses the popup and
 * backs out of the current page.
 */
package com.ralmedor.health.food.composition

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.ralmedor.android.health.common.ui.showWithHealthStyle
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.databinding.FoodCompositionPopupBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.RouteRequest as BundleBuilder
import unnamed.DimenUtils
import unnamed.JavaTypes
import unnamed.JsonAdapters
import unnamed.Router

class PopupMenu(val activity: FbActivity, val foodInfo: FoodComposition, private val anchorView: View) {

    private var popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // 设置背景为透明
        setBackgroundDrawable(ColorDrawable(0))

        // 设置 PopupWindow 可点击空白区域关闭
        isOutsideTouchable = true

    }

    /**
     * This runs after the popupWindow initializer because Kotlin runs property initializers and
     * init blocks in declaration order, so popupWindow is already set here.
     */
    init {
        val contentView = FrameLayout(anchorView.context)
        // Inflating into a FrameLayout parent with attachToRoot true lets the layout's root
        // layout_ attributes take effect inside the popup.
        val binding = FoodCompositionPopupBinding.inflate(LayoutInflater.from(anchorView.context), contentView, true)
        popupWindow.contentView = contentView

        binding.popupShare.setOnClickListener {
            // The record goes to the share route as a Moshi JSON string under foodInfoJson, with
            // showSaveSucc passed as false.
            val request = BundleBuilder.Builder().path("/food/share").addParam("foodInfoJson", JsonAdapters.adapter(AppContext.moshi(), JavaTypes.of(FoodComposition::class.java)).toJson(foodInfo)).addParam("showSaveSucc", false).build()
            Router.getInstance().open(binding.root.context, request);
            dismissPopup()
        }
        binding.popupDelete.setOnClickListener {
            val dialog = AlertDialog.Builder(activity)
                .dialogManager(activity.dialogManager)
                .message("删除后内容将无法恢复，是否确定删除")
                .listener(object : AlertDialog.Default {
                    override fun onPositiveClick() {
                        deleteFood()
                    }
                })
                .build()
            dialog.showWithHealthStyle()
        }
    }

    private fun deleteFood() {
        activity.lifecycleScope.launch {
            try {
                val result = FoodService.DEFAULT.deleteMealInfo(foodInfo.recordId)
                result.awaitData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtils.showShort("删除失败")
                return@launch
            }
            // This is reached only when awaitData returned without throwing.
            ToastUtils.showShort("删除成功")
            dismissPopup()
            // 把当前页面关闭了吧
            activity.onBackPressed()
        }
    }

    fun showPopup() {
        // The popup opens below the anchor, aligned to its left edge and pushed down by 8dp.
        popupWindow.showAsDropDown(anchorView, 0, DimenUtils.dpToPx(8))
    }

    fun dismissPopup() {
        popupWindow.dismiss()
    }

}
