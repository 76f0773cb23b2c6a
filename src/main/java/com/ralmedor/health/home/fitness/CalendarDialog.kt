/*
 * Full-screen date picker. It limits choices to a span from a fixed start up to today, opens on
 * the day given by initMillis, and hands the tapped day's millis to onResult before closing.
 * Whenever the visible month changes, it asks HealthApi for daily check records covering that
 * month's shown days and marks each checked date. A request counter drops responses that arrive
 * after a newer request has started.
 */
package com.ralmedor.health.home.fitness

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.ui.haibin.calendarview.Calendar
import com.vallenix.android.ui.haibin.calendarview.CalendarView
import unnamed.HealthApi
import com.ralmedor.health.home.databinding.HomeFitnessCalendarDialogBinding
import unnamed.DateUtils
import unnamed.StatusBarUtils
import unnamed.ToastUtil
import unnamed.WindowInsetsHelper
import android.graphics.Color
import kotlinx.coroutines.launch

class CalendarDialog(
    private val activity: FbActivity,
    private val initMillis: Long,
    val onResult: (Long) -> Unit,
) : BaseDialog(activity, activity.dialogManager, null) {
    private lateinit var binding: HomeFitnessCalendarDialogBinding
    /**
     * Incremented for each scheme request. A response is applied only if its id still equals this
     * value.
     */
    private var schemeRequestId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setImmersive(window)
        binding = HomeFitnessCalendarDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowInsetsHelper.setupInsetsListener(binding.calendarTopDivider)


        binding.root.setOnClickListener { onCloseClick(it) }

        // Giving the content a listener makes it consume taps, so only taps on the surrounding
        // root reach onCloseClick and dismiss the dialog.
        binding.calendarContent.setOnClickListener { onBlankClick(it) }

        val now = java.util.Calendar.getInstance()

        // java.util.Calendar.MONTH is zero-based while the calendar view takes months 1 to 12,
        // hence the +1. The upper bound is read from now before now is reused for initMillis
        // further down.
        binding.calendar.setRange(2025, 1, 1, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH))
        showMonthTitle(binding.calendar.curYear, binding.calendar.curMonth)



        binding.preMonth.setOnClickListener { onTodayClick(it) }

        binding.nextMonth.setOnClickListener { onNextMonthClick(it) }


        binding.calendar.setOnMonthChangeListener { year, month ->
            showMonthTitle(year, month)

            refreshSchemeAsync()

        }

        binding.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
                ToastUtil.showLongToast("看看过往的时光吧")
            }

            override fun onCalendarSelect(calendar: Calendar, p1: Boolean) {
                onResult(calendar.timeInMillis)


                dismiss()

            }
        })

        now.timeInMillis = initMillis
        val year = now.get(java.util.Calendar.YEAR)
        val month = now.get(java.util.Calendar.MONTH) + 1
        val dayOfMonth = now.get(java.util.Calendar.DAY_OF_MONTH)
        binding.calendar.scrollToCalendar(year, month, dayOfMonth)





        refreshSchemeAsync()
    }

    companion object

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onBlankClick(view: View?) {

    }

    private fun onTodayClick(view: View?) {
        binding.calendar.scrollToCurrent()

    }

    private fun onNextMonthClick(view: View?) {
        // Blocks scrolling past the last page of the month pager. With 14 pages and currentItem
        // 13, 13 + 1 >= 14 shows the toast instead of scrolling.
        if (binding.calendar.monthViewPager.currentItem + 1 >= binding.calendar.monthViewPager.adapter!!.count) {

            ToastUtil.showLongToast("往前翻看试试吧")

        } else {
            binding.calendar.scrollToNext()
        }
    }

    private fun refreshSchemeAsync() {
        // Posting to the view runs refreshScheme in a later turn of the message queue, after the
        // month change or scroll that triggered it has been handled.
        binding.calendar.post {
            refreshScheme()
        }
    }


    private fun refreshScheme() {
        val monthCalendars = binding.calendar.currentMonthCalendars
        val first = monthCalendars.first()
        val startTS = DateUtils.startOfDay(first.timeInMillis)
        val end = monthCalendars.last()
        val endTS = DateUtils.endOfDay(end.timeInMillis)
        // Example: a request for February gets id 1. If the user moves to March first, that
        // request gets id 2, and February's late response fails the check below and is dropped.
        val requestId = ++schemeRequestId
        activity.lifecycleScope.launch {
            val dailyRecords =
                HealthApi.instance.getDailyCheckRecords(startTS, endTS).awaitData()
            if (requestId != schemeRequestId) return@launch


            val newSchemes = mutableMapOf<String, Calendar>()
            for (item in dailyRecords.dailyChecks) {
                if (item.checked) {
                    // Each date string is split on "-" and its parts are read as year, month and
                    // day, in that order.
                    val split = item.date.split("-")
                    val calendar = Calendar().apply {
                        this.setYear(split[0].toInt())
                        this.setMonth(split[1].toInt())
                        this.setDay(split[2].toInt())
                        this.setSchemeColor(Color.parseColor("#4FD080"))
                    }
                    newSchemes[calendar.toString()] = calendar
                }
            }


            binding.calendar.setSchemeDate(newSchemes)


        }


    }

    private fun showMonthTitle(
        year: Int,
        month: Int,
    ) {
        binding.month.text = "${year}年${month}月"
    }


}
