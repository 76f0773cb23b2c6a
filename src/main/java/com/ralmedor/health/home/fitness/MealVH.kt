/*
 * Binds the home meal section: a list of meal groups when any group has records, otherwise an
 * empty-state prompt that starts a food capture. bindData picks between the two states, attaches
 * the spacing decoration once, and gives the groups to a new MealGroupAdapter on each call. Taps
 * on the empty state go through onAddClick to openRecordDialog. openRecordDialog routes to the
 * capture page at once, or first shows a dialog that picks the record date.
 */
package com.ralmedor.health.home.fitness

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.android.health.common.ui.showWithHealthStyle
import com.ralmedor.health.food.MealGroup
import com.ralmedor.health.home.databinding.HomeMealBinding
import unnamed.ActivityUtils2
import unnamed.BaseViewHolder
import unnamed.DateUtils
import unnamed.DimenUtils
import unnamed.MealGroupAdapter
import unnamed.RouteRequest
import unnamed.Router
import unnamed.TextGradients
import unnamed.setup

/**
 * 今日膳食区域
 */
class MealVH(parent: ViewGroup) : BaseViewHolder(
    HomeMealBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    /**
     * View binding over the inflated item view; the companion's click handler reads its root
     * context.
     */
    val binding = HomeMealBinding.bind(itemView)

    fun bindData(data: List<MealGroup>, date: Long) {
        // Becomes true at the first group with at least one record; for example, groups with 0, 2
        // and 0 records stop the loop at the second group and show the list.
        var showTitle = false
        for (group in data){
            if (group.mealRecords.isNotEmpty()){
                showTitle = true
                break
            }
        }

        //添加记录
        binding.mealEmpty.setOnClickListener { onAddClick(this@MealVH, date, it) }

        //列表
        binding.mealRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.mealRecycler.setup()
        // Holders get rebound, so the decoration is added only when none is present; adding one on
        // every bind would stack another 15 dp around every row.
        if ((0 until binding.mealRecycler.itemDecorationCount).none { binding.mealRecycler.getItemDecorationAt(it) is SpacingDecoration }) {
            binding.mealRecycler.addItemDecoration(SpacingDecoration())
        }
        // A new adapter is built on every bind, so the list shows exactly the groups passed in.
        val adapter = MealGroupAdapter()
        adapter.submitGroups(data)
        binding.mealRecycler.adapter = adapter

        if (showTitle) {
            binding.mealEmpty.visibility = View.GONE
            binding.mealRecycler.visibility = View.VISIBLE
        } else {
            binding.mealEmpty.visibility = View.VISIBLE
            TextGradients.setGradient(binding.mealEmptyText, Color.parseColor("#000000"), Color.parseColor("#437030"))
            binding.mealRecycler.visibility = View.GONE
        }

    }

    companion object {
        private fun onAddClick(vh: MealVH, date: Long, view: View) {
            val context = vh.binding.root.context
            openRecordDialog(context, date)
        }

        /**
         * 记录饮食；日期不是今天时先弹框选择记录日期
         */
        fun openRecordDialog(context: Context, date: Long) {
            // The context must resolve to an FbActivity or the cast throws; its dialog manager
            // hosts the date prompt.
            val activity = ActivityUtils2.fromContext(context) as FbActivity
            val onRecord: (Long) -> Unit = { recordTimestamp: Long ->
                val request = RouteRequest.Builder()
                    .path("/food/capture")
                    .param("date", recordTimestamp)
                    .build()
                Router.getInstance().open(activity, request)
            }
            val now = System.currentTimeMillis()
            // Compared by start of day, so any time on the same calendar day counts as today and
            // skips the prompt.
            val isToday = DateUtils.startOfDay(now) == DateUtils.startOfDay(date)
            if (isToday) {
                onRecord.invoke(date)
            } else {
                val dialog = AlertDialog.Builder(activity)
                    .setDialogManager(activity.dialogManager)
                    .setMessage("是否将饮食记录在${DateUtils.formatDate(date, "MM月dd日")}")
                    .setPositiveButtonText("确认补记")
                    .setNegativeButtonText("记录在今天")
                    .setListener(object : AlertDialog.Default {
                        // Choosing today records with the current time, not with the passed date.
                        override fun onNegativeClick() {
                            onRecord.invoke(System.currentTimeMillis())
                        }

                        override fun onPositiveClick() {
                            onRecord.invoke(date)
                        }
                    })
                    .build()
                dialog.showWithHealthStyle(Gravity.CENTER)
            }
        }
    }

    /**
     * 列表项边距
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.getChildAdapterPosition(view)
            // No top offset is set, so rows are 15 dp apart and the first row sits flush with the
            // top.
            val space = DimenUtils.dpToPx(15) // 默认间距

            outRect.bottom = space
            outRect.left = space
            outRect.right = space
        }
    }
}
