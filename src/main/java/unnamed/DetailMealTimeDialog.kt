/*
 * Shows a dialog with one wheel for the meal's day and one for the meal type, and hands the chosen
 * pair to onResult when save is tapped. The companion helpers turn millis into day strings for the
 * date wheel, and turn a picked day back into millis while keeping the old time of day. onCreate
 * sets up both bindings, so it must run before any wheel callback or updateLabel. Each wheel
 * selection writes mealTime or mealType and rewrites the title, while close or a tap outside the
 * content dismisses without reporting.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.android.health.common.databinding.HealthBottomDialogTitleBarBinding
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.databinding.FoodCompositionMealTimeBinding
import com.zyyoona7.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DetailMealTimeDialog(
    activity: FbActivity,
    var mealTime: Long,
    var mealType: Int,
    private val onResult: (Long, Int) -> Unit,
) : BaseDialog(activity, activity.dialogManager, null) {

    companion object {
        private const val dateFormatStr = "yyyy.MM.dd"

        /**
         * Copies hour, minute, second and millisecond from initMealTime onto the parsed day, so a
         * day string with initMealTime at 12:30 gives that day at 12:30; a null parse result
         * returns initMealTime unchanged.
         */
        fun parseDateToMillis(date: String, initMealTime: Long): Long {
            Date(SimpleDateFormat(dateFormatStr, Locale.getDefault()).parse(date)?.time ?: return initMealTime).let { date ->
                val initCal = Calendar.getInstance().apply {
                    timeInMillis = initMealTime
                }
                val cal = Calendar.getInstance().apply {
                    time = date
                    set(Calendar.HOUR_OF_DAY, initCal.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, initCal.get(Calendar.MINUTE))
                    set(Calendar.SECOND, initCal.get(Calendar.SECOND))
                    set(Calendar.MILLISECOND, initCal.get(Calendar.MILLISECOND))
                }
                return cal.timeInMillis
            }
        }

        fun formatDate(milliseconds: Long): String {
            return DateFormatUtils.format(milliseconds, dateFormatStr)
        }

        /**
         * Lists day strings from 30 days before milliseconds to 30 days after, stopping at the
         * first one later than now; with milliseconds earlier today this yields 31 entries ending
         * today.
         */
        fun buildDateList(milliseconds: Long): List<String> {
            val result = mutableListOf<String>()
            val cal = Calendar.getInstance().apply {
                timeInMillis = milliseconds
            }
            val now = Calendar.getInstance()
            for (dt in -30 until 31) {
                cal.add(Calendar.DAY_OF_MONTH, dt)
                if (cal.after(now)) {
                    break
                }
                result.add(formatDate(cal.timeInMillis))
                // Resets to the base so the next offset counts from milliseconds instead of adding
                // on to the previous offset.
                cal.timeInMillis = milliseconds
            }
            return result
        }
    }

    lateinit var binding: FoodCompositionMealTimeBinding
    lateinit var titleBarBinding: HealthBottomDialogTitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setColor(window, context.resources.getColor(R.color.health_white))
        binding = FoodCompositionMealTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarBinding = HealthBottomDialogTitleBarBinding.bind(binding.root)
        titleBarBinding.run {
            close.setOnClickListener(::onDismissClick)
        }
        binding.run {
            root.setOnClickListener(::onRootClick)
            // Giving the content its own listener keeps taps inside it from reaching root and
            // dismissing the dialog.
            dialogContent.setOnClickListener(::onNoopClick)
            save.setOnClickListener(::onConfirmClick)

            // 设置日期选择
            mealTime.also { wheel ->
                wheel.data = buildDateList(this@DetailMealTimeDialog.mealTime)
                // Offset 0 produces mealTime's own day, so that entry starts selected.
                wheel.selectedItemPosition = wheel.data.indexOf(formatDate(this@DetailMealTimeDialog.mealTime))
                wheel.setOnWheelChangedListener(object : WheelView.OnWheelChangedListener {
                    override fun onWheelSelected(position: Int) {
                        // Passing the current mealTime keeps its time of day when only the day
                        // changes.
                        this@DetailMealTimeDialog.mealTime =
                            parseDateToMillis(wheel.data[position] as String, this@DetailMealTimeDialog.mealTime)
                        updateLabel(this@DetailMealTimeDialog.mealTime, this@DetailMealTimeDialog.mealType)
                    }

                    override fun onWheelItemChanged(currentPosition: Int, itemPosition: Int) {}
                    override fun b(currentPosition: Int) {}
                    override fun d(currentPosition: Int) {}
                })
            }
            // 设置餐次选择
            mealType.also { wheel ->
                wheel.data = MealType.values().map { it.desc }.toMutableList()
                // An unknown mealType, or a desc missing from the list, falls back to the first
                // entry.
                wheel.selectedItemPosition = wheel.data.indexOf(MealType.fromValue(this@DetailMealTimeDialog.mealType)?.desc ?: "").takeIf { it != -1 } ?: 0
                wheel.setOnWheelChangedListener(object : WheelView.OnWheelChangedListener {
                    override fun onWheelSelected(position: Int) {
                        this@DetailMealTimeDialog.mealType =
                            MealType.getDescriptions().indexOf(wheel.data[position] as String) + 1
                        updateLabel(this@DetailMealTimeDialog.mealTime, this@DetailMealTimeDialog.mealType)
                    }

                    override fun onWheelItemChanged(currentPosition: Int, itemPosition: Int) {}
                    override fun b(currentPosition: Int) {}
                    override fun d(currentPosition: Int) {}
                })
            }
        }
        updateLabel(mealTime, mealType)
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onRootClick(v: View) {
        dismiss()
    }

    private fun onNoopClick(v: View) {}

    private fun onConfirmClick(v: View) {
        dismiss()
        // Runs after dismiss and reports the last values the wheels wrote.
        onResult(mealTime, mealType)
    }

    private fun updateLabel(time: Long, mt: Int) {
        // Date and meal desc are joined with no separator; an unknown type shows only the date.
        titleBarBinding.title.text = "${formatDate(time)}${MealType.fromValue(mt)?.desc ?: ""}"
    }
}
