/*
 * Routes an exercise link to the page that matches the exercise's status, fetched from the server
 * on the activity's lifecycle scope. Status 0 opens the question page and 10 opens the report
 * page. Status 1 makes a second request and opens the verify page or the wait-for-verify page. A
 * failed request in either step ends the lookup without routing. The new request copies the
 * incoming params and flags.
 */
package com.dalvavia.android.exercise

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import unnamed.ActivityUtils2
import com.vallenix.android.retrofit.extension.awaitRsp
import unnamed.Callback3
import unnamed.CaptureRouteHandler
import unnamed.Launcher
import unnamed.RouteRequest
import unnamed.Router
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import kotlinx.coroutines.launch

@Route("/exercise/routing/{exerciseKey}")
class ExerciseRouting : CaptureRouteHandler {

    @PathVariable
    lateinit var exerciseKey: String

    override fun handle(
        context: Context?,
        launcher: Launcher?,
        page: RouteRequest?,
        bundle: Bundle?,
        callback: Callback3?
    ): Boolean {
        // context must resolve to a FragmentActivity, or the cast throws before anything is
        // launched.
        val activity = ActivityUtils2.getActivity(context) as FragmentActivity
        activity.lifecycleScope.launch {
            val rsp = try {
                ExerciseApi.exerciseStatus(exerciseKey).awaitRsp()
            } catch (e: Exception) {
                // A failed status request ends the coroutine, and no page is opened.
                return@launch
            }
            val builder = RouteRequest.Builder()
            when (rsp.status) {
                // 没有提交
                0 -> {
                    builder.path("/exercise/question/$exerciseKey")
                }
                // 批改中
                1 -> {
                    val verifyRsp = try {
                        ExerciseApi.verifyExercise(exerciseKey).awaitRsp()
                    } catch (e: Exception) {
                        return@launch
                    }
                    // This is true when at least one answer is a K12ImageAnswer with hasJudged
                    // true, and false when the map is null. For example, two image answers with
                    // only one judged still choose the verify page.
                    val judged = verifyRsp.userAnswers?.values?.any {
                        (it.answer as? K12ImageAnswer)?.hasJudged == true
                    } ?: false
                    if (judged) {
                        builder.path("/exercise/verify/$exerciseKey")
                    } else {
                        builder.path("/exercise/wait/verify/$exerciseKey")
                    }
                }
                // 已批改出报告
                10 -> {
                    builder.path("/exercise/report/$exerciseKey")
                }
            }

            // Copies the incoming request's params and flags so the target page is
            // opened the same way.
            page!!.params.forEach { (key, value) -> builder.param(key, value) }
            builder.flags(page.flags)
            Router.getInstance().route(activity, launcher, builder.build())
        }
        // Returns true as soon as the coroutine starts, before the status is known.
        return true
    }

}
