/*
 * Dialog that shows the remaining calorie figure at once, then loads the calorie calculation rules
 * from HealthApi and fills in the title plus one text line per rule. Tapping outside the content
 * cancels the dialog and the confirm button dismisses it. Taps on the content itself are absorbed
 * by an empty handler, so they never reach the root.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitData
import unnamed.HealthApi
import com.ralmedor.health.home.R
import com.ralmedor.health.home.databinding.HomeCalorieTipDialogBinding
import com.ralmedor.health.util.dp
import kotlinx.coroutines.launch

class CalorieTipDialog(private val activity: FbActivity, private val calorieRemain: Int) :
    BaseDialog(activity, activity.dialogManager, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBind = HomeCalorieTipDialogBinding.inflate(layoutInflater)

        setContentView(dialogBind.root)


        dialogBind.root.setOnClickListener { onCancelClick(it) }

        dialogBind.dialogContent.setOnClickListener { onBlankClick(it) }

        dialogBind.dialogConfirm.setOnClickListener { onCloseClick(it) }

        dialogBind.calorieRemain.text = "$calorieRemain Kcal"

        // LinearLayout uses this drawable's intrinsic height as the gap. SHOW_DIVIDER_MIDDLE
        // places it only between children, so three rule lines get two transparent 10dp gaps.
        val dividerDrawable = ShapeDrawable().apply {
            shape = RectShape()
            paint.color = Color.TRANSPARENT
            this.intrinsicHeight = 10.dp
        }

        dialogBind.calorieRule.dividerDrawable = dividerDrawable
        dialogBind.calorieRule.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE




        // Launched in the activity's lifecycle scope, so the request lives as long as the activity
        // rather than the dialog.
        activity.lifecycleScope.launch {
            val calorie =
                HealthApi.instance.getCalorieCalculation().awaitData()

            dialogBind.dialogTitle.text = calorie.title

            val context = dialogBind.root.context
            for (item in calorie.calculationDesc) {
                val tv = TextView(context)
                tv.textSize = 14f
                tv.setTextColor(context.resources.getColor(R.color.health_text_black))
                tv.text = item

                dialogBind.calorieRule.addView(tv)

            }


        }



    }


    private fun onCancelClick(view: View?) {
        // cancel() notifies any cancel listener before dismissing, which the confirm button's
        // plain dismiss() does not.
        cancel()
    }

    private fun onBlankClick(view: View?) {

    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

}
