/*
 * Shows a lecture phase hint at most once per stored key: the guide page in the browser when
 * guideUrl is set, otherwise a LecturePhaseDialog. A true flag in KeyValueStore marks each key
 * that has been shown.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.system.data.SystemLecturePhase

object LecturePhaseHintHelper {

    fun showLecturePhase(
        baseActivity: BaseActivity,
        lectureId: Long,
        lecturePhase: SystemLecturePhase,
        phaseListener: NoticeClickListener?
    ) {
        if (lecturePhase.guideUrl.isNotEmpty()) {
            // Keyed per lecture only, so a later phase of the same lecture with a guide URL opens
            // nothing.
            val hintKey = "key_of_guide_lecture_$lectureId"
            val hintShowed =
                KeyValueStore.get("SystemLecturePhaseHint", hintKey, false)
            if (!hintShowed) {
                Router.getInstance()
                    .open(baseActivity, RouteRequest.Builder().path("/browser").param("url", lecturePhase.guideUrl).build())
                KeyValueStore.put("SystemLecturePhaseHint", hintKey, true)
            }
        } else {
            // Keyed per lecture and episode set, e.g. key_of_last_phase__7_3 for lecture 7 and set
            // 3.
            val hintKey =
                "key_of_last_phase__" + lectureId + "_" + lecturePhase.episodeSetId
            val hintShowed =
                KeyValueStore.get("SystemLecturePhaseHint", hintKey, false)
            if (!hintShowed) {
                LecturePhaseDialog(baseActivity, lecturePhase, phaseListener).show()
                KeyValueStore.put("SystemLecturePhaseHint", hintKey, true)
            }
        }
    }
}
