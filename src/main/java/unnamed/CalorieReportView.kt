/*
 * Inflates a calorie report layout into a container and draws a line chart with one point per
 * daily steps entry, built from its calorie value and parsed date.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmedor.health.fitness.databinding.HealthReportCalorieBinding
import com.ralmedor.health.fitness.report.FitnessReport

class CalorieReportView {
    lateinit var binding: HealthReportCalorieBinding

    fun inflateInto(container: ViewGroup) {
        // Clears earlier children, so repeated calls leave exactly one inflated layout.
        container.removeAllViews()
        binding = HealthReportCalorieBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true,
        )
    }

    /**
     * inflateInto must run first, or reading the lateinit binding throws.
     */
    fun bindReport(report: FitnessReport) {
        val stepsDayInfos = report.stepsDayInfos
        val dataPoints = stepsDayInfos.map {
            DataPoint(
                it.calorie, DateUtils.parseDate(it.date)
            )
        }
        binding.healthLineChart.setRender(LineChartRender(dataPoints))
    }
}
