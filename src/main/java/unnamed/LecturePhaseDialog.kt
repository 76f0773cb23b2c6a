/*
 * Builds an AlertDialog for one SystemLecturePhase. The phase name is the title, and the message
 * holds its time, its brief and one line per target metric.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.system.data.MetricType
import com.vallenix.android.ke.system.data.SystemLecturePhase

/**
 * The system lecture's current phase, shown once when the home opens: its name, time, brief and
 * target metrics; the button opens the phase's page.
 */
class LecturePhaseDialog(
    private val activity: BaseActivity,
    private val lecturePhase: SystemLecturePhase,
    private val phaseListener: NoticeClickListener?
) {
    fun show() {
        val message = StringBuilder().append(lecturePhase.phaseTime).append('\n').append(lecturePhase.brief)
        // Null target metrics leave only the time and the brief in the message.
        lecturePhase.targetMetrics?.forEach {
            // An empty name or unit falls back to the MetricType looked up by the metric's type.
            // For example, a value of 5 with neither a name nor a unit reads as that type's title,
            // a space, 5 and that type's unit.
            message.append('\n').append(it.name.ifEmpty { MetricType.findByType(it.metricType).title })
                .append(' ').append(it.value).append(it.metricUnit.ifEmpty { MetricType.findByType(it.metricType).unit })
        }
        AlertDialog.Builder(activity)
            .setTitle(lecturePhase.phaseName)
            .setMessage(message)
            .setPositiveButton("查看") { _, _ ->
                Router.getInstance().open(activity, lecturePhase.jumpUrl)
                // The listener is told only after the route opens, and only when one was given.
                phaseListener?.onClick("syscourse.stage.entrance")
            }
            .setNegativeButton("知道了", null)
            .show()
    }
}
