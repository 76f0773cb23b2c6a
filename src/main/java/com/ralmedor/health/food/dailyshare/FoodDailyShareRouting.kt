/*
 * Decides which daily meal share page to open for a given day. For any day other than today it
 * opens the result page at once. For today it first fetches that day's share info in the calling
 * activity's lifecycle scope. It opens the selection page when no share image exists yet or the
 * fetch fails, and the result page otherwise.
 */
package com.ralmedor.health.food.dailyshare

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.food.FoodService
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.RouteRequest as BundleBuilder
import unnamed.Callback3
import unnamed.CaptureRouteHandler
import unnamed.DateUtils
import unnamed.Launcher
import unnamed.Router

@Route(value = ["/food/daily/share/routing"])
class FoodDailyShareRouting : CaptureRouteHandler {

    @RequestParam
    var date: Long = 0

    override fun handle(
        context: Context,
        launcher: Launcher?,
        page: BundleBuilder,
        bundle: Bundle?,
        callback: Callback3?
    ): Boolean {

        // Both timestamps are reduced to the start of their day, so a time from earlier today
        // still counts as today.
        if (DateUtils.startOfDay(System.currentTimeMillis()) != DateUtils.startOfDay(date)) {
            openResultPage(context, date)
        } else {
            (ActivityUtils2.getActivity(context) as FragmentActivity).lifecycleScope.launch {
                val shareInfo = runCatching {
                    FoodService.DEFAULT.getDailyShareInfo(date).awaitData()
                }.getOrNull()
                if (shareInfo?.shareImageId == null) {
                    openSelectPage(context, date)
                } else {
                    openResultPage(context, date)
                }
            }
        }
        // This returns true on both branches before the today branch's fetch completes; that
        // navigation happens later, from the coroutine.
        return true
    }

    private fun openSelectPage(context: Context, date: Long) {
        val request = BundleBuilder.Builder().path("/food/daily/share/select")
            .addParam("date", date)
            .build()
        Router.getInstance().open(context, request)
    }

    private fun openResultPage(context: Context, date: Long) {
        val request = BundleBuilder.Builder().path("/food/daily/share/result")
            .addParam("date", date)
            .build()
        Router.getInstance().open(context, request)

    }
}
