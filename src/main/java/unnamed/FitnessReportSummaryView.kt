/*
 * Fills a summary layout for a fitness report. It shows start and target weights, the weight
 * change with a lost or gained label, progress toward the target, and calorie totals. inflateInto
 * must run before bindReport, which reads the lateinit binding that inflateInto sets. The
 * companion formats kilogram values with a smaller unit suffix.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ralmedor.health.fitness.databinding.HealthReportSummaryBinding
import com.ralmedor.health.fitness.report.FitnessReport
import kotlin.math.abs

class FitnessReportSummaryView {

    private lateinit var binding: HealthReportSummaryBinding

    fun inflateInto(parent: ViewGroup) {
        // Clearing the parent first means repeated calls leave only one summary inside it.
        parent.removeAllViews()
        binding = HealthReportSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true
        )
    }

    fun bindReport(report: FitnessReport) {
        val b = binding

        b.weightInit.text = WeightFormatter.format(b.weightInit, report.initWeight)
        b.weightTarget.text = WeightFormatter.format(b.weightTarget, report.targetWeight)

        val change = report.currentWeight - report.initWeight
        b.weightChangeIndicator.text = if (change <= 0) "已减去" else "已增加"
        b.weightChangeText.text = WeightFormatter.format(
            b.weightChangeText, abs(change), 0.5f
        )

        // Fraction of the planned loss achieved, capped at 1, and 0 for any gain or no change.
        // Example: init 80, target 70 and current 75 give -5 / -10 = 0.5.
        val progress = when {
            change >= 0f -> 0f
            else -> ((change * 1.0f) / (report.targetWeight - report.initWeight)).coerceAtMost(1.0f)
        }
        // The bar gets half the fraction, so a reached target fills it to 0.5.
        b.weightProgress.setProgress(progress * 0.5f)
        // Exact equality holds only when the cap applied, that is, when the loss met or passed the
        // target.
        if (progress == 1.0f) {
            b.weightTargetComplete.visibility = View.VISIBLE
            b.weightProgressTextBg.visibility = View.GONE
            b.weightProgressText.visibility = View.GONE
        } else {
            b.weightTargetComplete.visibility = View.GONE
            b.weightProgressTextBg.visibility = View.VISIBLE
            b.weightProgressText.visibility = View.VISIBLE
            b.weightProgressText.text = SpanUtils.with(b.weightProgressText)
                .append("目标已达成").append((progress * 100).toInt().toString()).setFontProportion(1.3636364f)
                .setBold().append("%").setBold().create()
        }

        b.calorieIntake.text = "${report.totalIntakeCalories} kcal"
        b.calorieExpenditure.text = "${report.totalBurnedCalories} kcal"
    }

    companion object WeightFormatter {
        fun format(textView: TextView, weight: Float, unitFontRate: Float = 12f / 19): CharSequence {
            return SpanUtils.with(textView)
                .append(PriceFormat.format(weight.toDouble(), 1))
                .append(" kg").setFontProportion(unitFontRate).create()
        }
    }
}
