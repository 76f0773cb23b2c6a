/*
 * Shows a wheel of week ranges, one per week from the week of 2025.01.01 up to the current week,
 * with the week passed in preselected. On save, the chosen index is turned back into a start and
 * end timestamp and handed to onResult. Tapping outside the content, or the close button,
 * dismisses the dialog without a result.
 */
package com.ralmedor.health.fitness.report

import android.content.Context
import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.ralmedor.health.fitness.databinding.HealthReportTimeSelectBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ColorResources
import unnamed.DateUtils
import unnamed.StatusBarUtils

class HealthReportTimeDialog(
    context: Context,
    dialogManager: DialogManager?,
    currWeek: Long,
    private val onResult: (start: Long, end: Long) -> Unit
) : BaseDialog(context, dialogManager, null) {

    lateinit var binding: HealthReportTimeSelectBinding

    /**
     * Expected to be a week-start timestamp; it is used only to pick the initially selected row.
     */
    private val currentWeekStart = currWeek
    private val startDate = "2025.01.01"
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
    /**
     * The anchor for index-to-timestamp conversion; row 0 of the wheel is this week.
     */
    val startTimestamp = DateUtils.startOfWeek(dateFormat.parse(startDate)!!.time)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setColor(window, context.resources.getColor(ColorResources.health_white))

        binding = HealthReportTimeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setOnClickListener { onRootClick() }
        binding.dialogContainer.setOnClickListener { onSkipClick() }
        binding.close.setOnClickListener { onCancelClick() }
        binding.save.setOnClickListener { onConfirmClick() }
        binding.week.setData(buildWeekOptions())

        // The wheel list starts at the start date's week, so the week count from there to the
        // passed week is its row index.
        val position = DateUtils.weeksBetween(
            dateFormat.parse(startDate)!!.time,
            currentWeekStart
        )
        binding.week.setSelectedItemPosition(position)
    }

    private fun onRootClick() {
        dismiss()
    }

    private fun onSkipClick() {
        // Consumes the click so it does not reach the root's dismiss handler
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        dismiss()

        // The selection is read after dismiss; the binding field still holds the inflated views.
        val index = binding.week.selectedItemPosition
        // 604800000L is one week in milliseconds
        val result = startTimestamp + 604800000L * index
        // The end is one millisecond before the next week starts; for example, index 2 gives
        // start+1,209,600,000 and end start+1,814,399,999.
        onResult(result, result - 1 + 604800000L)
    }

    /**
     * Builds labels in wheel order from the start date's week until a week start reaches the end
     * of the current week. Weeks in the current year get a bare range label, while other years are
     * prefixed with the year and two spaces.
     */
    private fun buildWeekOptions(): List<String> {
        val list = mutableListOf<String>()

        // 本年的年份
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        calendar.time = dateFormat.parse(startDate)!!
        val start = DateUtils.startOfWeek(calendar.timeInMillis)
        val end = DateUtils.endOfWeek(System.currentTimeMillis())

        var week = start
        while (week < end) {
            // On the first pass the calendar still holds the start date itself; after that it
            // holds the week being labelled.
            if (calendar.get(Calendar.YEAR) == currentYear) {
                list.add(formatWeekRange(week))
            } else {
                list.add("${calendar.get(Calendar.YEAR)}  ${formatWeekRange(week)}")
            }

            // The calendar advances a calendar week from the current week start, and that result
            // becomes the next loop value.
            calendar.timeInMillis = week
            calendar.add(Calendar.WEEK_OF_YEAR, 1)

            week = calendar.timeInMillis
        }

        return list
    }

    companion object {
        /**
         * Both ends are normalised through startOfWeek and endOfWeek, so any timestamp inside a
         * week yields the same "MM.dd-MM.dd" label.
         */
        fun formatWeekRange(weekTime: Long): String {
            return DateUtils.formatDate(DateUtils.startOfWeek(weekTime), "MM.dd") + "-" +
                DateUtils.formatDate(DateUtils.endOfWeek(weekTime), "MM.dd")
        }
    }
}
