/*
 * Lets the user pick a birthday on year, month and day wheels and passes it back through onResult
 * as a zero-padded year-month-day string. onCreate wires the wheels, fills their data and
 * preselects the initial date. The year and month listeners record the chosen indices and call
 * updateDayWheel, which trims the day list to the real length of that month. Save dismisses, reads
 * the three selected values, formats them and reports them; close only dismisses.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.fitness.databinding.BirthdayDialogBinding
import java.util.Calendar

class BirthdayPickerDialog(
    fbActivity: FbActivity,
    private val initBirthday: String?,
    private val onResult: (String) -> Unit
) : BaseDialog(fbActivity, fbActivity.dialogManager, null) {
    lateinit var binding: BirthdayDialogBinding
    /**
     * selectedYear and selectedMonth hold wheel indices, not values, and stay 0 until a listener
     * on that wheel fires.
     */
    private var selectedYear = 0
    private var selectedMonth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusColor = context.getResources().getColor(R.color.health_white)
        StatusBarUtils.setStatusBarColor(window, statusColor)
        binding = BirthdayDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeImage.setOnClickListener { onCancelClick(it) }
        binding.saveButton.setOnClickListener { onConfirmClick(it) }

        binding.yearWheel.refractRatio = 0.82f
        // The month and day wheels copy the year wheel's ratio, so all three render alike.
        binding.monthWheel.refractRatio = binding.yearWheel.refractRatio
        binding.dayWheel.refractRatio = binding.yearWheel.refractRatio

        binding.yearWheel.setOnWheelChangedListener(object : WheelChangedListener {
            override fun onWheelChanged(oldIndex: Int, newIndex: Int) {
                selectedYear = newIndex
                updateDayWheel()
            }

            override fun onWheelSelected(index: Int) {
                selectedYear = index
                updateDayWheel()
            }
        })
        binding.monthWheel.setOnWheelChangedListener(object : WheelChangedListener {
            override fun onWheelChanged(oldIndex: Int, newIndex: Int) {
                selectedMonth = newIndex
                updateDayWheel()
            }

            override fun onWheelSelected(index: Int) {
                selectedMonth = index
                updateDayWheel()
            }
        })

        // The three get calls below expect three numbers, which parseBirthday returns only for
        // exactly three dash-separated parts. With no initial value, the default is January 1 of
        // the year 25 years back.
        val birthday = if (CollectionUtil.isNotEmpty(initBirthday)) parseBirthday(initBirthday!!) else getDefaultDate()
        val currentBirthdayYear = birthday.get(0)
        val currentBirthdayMonth = birthday.get(1)
        val currentBirthdayDay = birthday.get(2)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // If the current year is Y, the list runs from Y-100 to Y-14, which is 87 entries, and the
        // default year Y-25 falls inside it.
        binding.yearWheel.data = (currentYear - 100..currentYear - 14).toList()
        binding.yearWheel.selectedItemPosition =
            binding.yearWheel.data.indexOf(currentBirthdayYear)

        binding.monthWheel.data = (1..12).toList()
        binding.monthWheel.selectedItemPosition =
            binding.monthWheel.data.indexOf(currentBirthdayMonth)

        // The day data starts as 1..31 whatever the initial month is; it is trimmed only once
        // updateDayWheel runs.
        binding.dayWheel.data = (1..31).toList()
        binding.dayWheel.selectedItemPosition =
            binding.dayWheel.data.indexOf(currentBirthdayDay)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The values are read after dismiss while binding stays assigned; each Int cast matches the
     * Int lists set in onCreate and updateDayWheel.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        val year = binding.yearWheel.data[binding.yearWheel.selectedItemPosition] as Int
        val month = binding.monthWheel.data[binding.monthWheel.selectedItemPosition] as Int
        val day = binding.dayWheel.data[binding.dayWheel.selectedItemPosition] as Int
        onResult(formatBirthday(year, month, day))
    }

    private fun updateDayWheel() {
        // 选中的年、月索引超出数据范围时不更新
        if (selectedYear < binding.yearWheel.data.size &&
            selectedMonth < binding.monthWheel.data.size) {
            val year: Int = binding.yearWheel.data[selectedYear] as Int
            val month: Int = binding.monthWheel.data[selectedMonth] as Int
            val calendar = Calendar.getInstance()
            // The day is set to 1 before the year and month, so a current day such as 31 cannot
            // roll a 30-day month over into the next one.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val dayRange = (1..daysInMonth).toList() // 生成范围 1..daysInMonth

            // 检查当前选中天数是否超出范围
            val currentSelectedDay = binding.dayWheel.selectedItemPosition + 1 // 索引转天数（索引从0开始，天数从1开始）
            // Example: the day wheel at position 30 (day 31) and February of a leap year give 29
            // days, so the position drops to 28, the last valid index, before the shorter list
            // replaces the data.
            if (currentSelectedDay > dayRange.size) {
                binding.dayWheel.selectedItemPosition = dayRange.size - 1 // 重置为最后有效索引
            }

            // 更新天数范围
            binding.dayWheel.data = dayRange
        }
    }

    companion object {
        fun parseBirthday(birthdayStr: String): List<Int> {
            val parts = birthdayStr.split("-")
            if (parts.size == 3) {
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()

                val birthdayParts: List<Int> = listOf(year, month, day)
                return birthdayParts
            }

            return emptyList()
        }

        fun formatBirthday(year: Int, month: Int, day: Int): String {
            // Month and day are padded to two digits, so 3 and 7 become 03 and 07.
            return "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
        }

        private fun getDefaultDate(): List<Int> {
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -25) // 25年前

            val defaultDate: List<Int> = listOf(
                calendar.get(Calendar.YEAR),
                1,
                1
            )
            return defaultDate
        }
    }
}
