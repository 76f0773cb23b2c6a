/*
 * Uploads the device's step count to the server in the background once the user is logged in and
 * has activity permission. start checks these conditions and, unless forced, asks the server for
 * the latest step-source state, going on only for state 0 or 1. realStart then creates a
 * DayStepsDetector and uploads the reported value on changes, at most once every ten minutes. The
 * started flag and lastReportTime live in this singleton for the life of the process.
 */
package com.ralmedor.health.home.fitness

import com.blankj.utilcode.util.Utils
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.retrofit.extension.awaitRsp
import com.ralmedor.health.home.StepsRecord
import com.ralmedor.health.home.StepsRecordUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HealthApi
import unnamed.StepsListener
import unnamed.UserHelper

object StepsReporter {
    private var detector: DayStepsDetector? = null
    private var started = false
    /**
     * Starts at 0, so the first change after starting is always uploaded.
     */
    private var lastReportTime = 0L

    /**
     * forceStart skips only the server state check, and the login and permission checks still
     * apply. Every path that doesn't start returns silently, so start can be called again later.
     */
    fun start(forceStart: Boolean = false) {
        if (started) return
        if (!UserHelper.isLoggedIn()) return
        val context = Utils.getApp()

        if (!DayStepsDetector.store.hasActivityPermission(context)) {
            return
        }

        if (forceStart) {
            realStart()
        } else {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val state = HealthApi.instance.getLatestStepsSource().awaitRsp()
                        if (state == 0 || state == 1) {
                            realStart()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }

    }

    private fun realStart() {
        // Set before the detector exists, so later start calls return at once.
        started = true
        val context = Utils.getApp()

        detector = DayStepsDetector(context, null)
        detector?.startListening(object : StepsListener {
            override fun onStepsChanged(value: Int) {
                // Report at most once every ten minutes
                val now = System.currentTimeMillis()
                // An upload at 12:00:00 blocks changes until 12:10:00, and a change at 12:09:59 is
                // dropped, not queued.
                if (now - lastReportTime < 10 * 60_000) return
                lastReportTime = now

                GlobalScope.launch {
                    try {
                        // Each upload carries one record stamped with the current time. A value of
                        // zero or below is sent as 1, and any failure is swallowed with no retry.
                        HealthApi.instance.recordSteps(
                            StepsRecordUpload(
                                1,
                                listOf(
                                    StepsRecord(
                                        if (value > 0) value else 1,
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        ).awaitData()
                    } catch (e: Throwable) {
                    }
                }
            }
        })
    }
}
