/*
 * Checks that a points message from the socket reaches the exercise report page only when it is of
 * the report's kind. post builds a SocketMessage from JSON through the app's Moshi instance and
 * posts it on the EventRegistry. The test submits an exercise, opens its report, then posts one
 * message of another kind, which must not show the dialog, and one of the study kind, which must
 * show the points.
 */
package com.vallenix.android.dalvavia.base.points

import android.widget.TextView
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.ExerciseScreens
import com.dalvavia.android.exercise.report.ReportActivity
import com.vallenix.android.business.ke.socket.SocketMessage
import com.vallenix.android.dalvavia.base.points.dialog.PointDialog
import com.vallenix.android.json.JsonMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.EventRegistry
import unnamed.ViewIds

/** The server's points message reaches the page that shows its kind of points: the exercise report's dialog. */
@RunWith(RobolectricTestRunner::class)
class PointDialogTest {

    /**
     * The JSON carries type POINTS and a payload with the event type and points, and is parsed by
     * the same adapter the socket path uses.
     */
    private fun post(eventType: Int, points: Int) = EventRegistry.get().post(JsonMapper.moshi().adapter(SocketMessage::class.java)
        .fromJson("""{"type":"POINTS","payload":{"eventType":$eventType,"points":$points}}"""))

    @Test
    fun aStudyPlanPointsMessageShowsTheReportsPointDialog() {
        val calls = ExerciseScreens.server()
        ExerciseScreens.exercise(calls, "k1")
        // The exercise is submitted before the report is opened so the routing path lands on
        // ReportActivity.
        ExerciseApi.submit("k1").execute()
        val page = ExerciseScreens.open("/exercise/routing/k1", ReportActivity::class.java)
        ExerciseScreens.idle()

        // A live class's points are not the report's.
        post(PointsEvent.EPISODE_LIVE.type, 3)
        // The looper is idled so a wrongly handled message would have shown its dialog before the
        // check.
        ExerciseScreens.idle()
        assertFalse(ShadowDialog.getLatestDialog() is PointDialog)

        post(PointsEvent.STUDY_QUESTION.type, 5)
        ExerciseScreens.waitFor { (ShadowDialog.getLatestDialog() as? PointDialog)?.isShowing == true }
        // The dialog shows the points with a plus sign: 5 becomes "+5".
        assertEquals("+5", ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.points)!!.text.toString())
        page.finish()
    }
}
