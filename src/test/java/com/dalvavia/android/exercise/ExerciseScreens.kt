package com.dalvavia.android.exercise

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralmedor.android.health.login.Screens
import com.ralmedor.android.health.server.ExerciseCalls
import com.ralmedor.android.health.server.LoginCalls
import com.ralmedor.android.health.server.StandInServer
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.json.JsonMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.PrivacyState
import unnamed.Router

/** What the exercise tests do as a user: an exercise on the server, a route opened, a wait. */
object ExerciseScreens {
    /** Two choice questions, each under a key point; q1's answer is "1", q2's is "0". */
    val SOLUTIONS = """{"name":"一次函数","card":{"children":[{"nodeType":1,"name":"一","children":[
        {"nodeType":2,"key":"q1"},{"nodeType":2,"key":"q2"}]}]},"solutions":[
        {"id":1,"globalId":"q1","type":1,"content":"1+1=?","accessories":[{"type":101,"options":["1","2"]}],
         "correctAnswer":{"type":201,"choice":"1"},"keypoints":[{"id":7,"name":"加法"}]},
        {"id":2,"globalId":"q2","type":1,"content":"2+2=?","accessories":[{"type":101,"options":["4","5"]}],
         "correctAnswer":{"type":201,"choice":"0"},"keypoints":[{"id":7,"name":"加法"}]}]}"""

    fun server(): ExerciseCalls {
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val server = StandInServer.shared()
        server.reset()
        PrivacyState.setAgreed(true)
        Screens.signIn(LoginCalls.install(server), "13800000009")
        return ExerciseCalls.install(server)
    }

    fun exercise(calls: ExerciseCalls, key: String, status: Int = 0) = ExerciseCalls.Exercise().also {
        it.status = status
        it.solutions = JsonMapper.moshi().adapter(UniSolutions::class.java).fromJson(SOLUTIONS)
        it.solutionsJson = SOLUTIONS
        calls.exercises[key] = it
    }

    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Lays the screen out on a phone-sized window, so that lists make their rows. */
    fun layout(page: Activity) {
        val root = page.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Opens the path from a screen of the app and builds the screen that it starts. */
    fun <T : Activity> open(path: String, type: Class<T>): T {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(Router.getInstance().open(from, path))
        return started(type)
    }

    fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        var intent = app.nextStartedActivity
        while (true) intent = app.nextStartedActivity ?: break
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
