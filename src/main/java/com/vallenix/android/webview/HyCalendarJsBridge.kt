/*
 * Exposes calendar reminders to page JavaScript under the name hyCalendar. addEvent finds an
 * activity and asks for calendar permission through CalendarReminderHelper. In that callback it
 * calls addReminder, which inserts the event and reports the outcome with a toast.
 */
package com.vallenix.android.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import unnamed.CalendarReminderHelper

/**
 * 日历能力
 */
class HyCalendarJsBridge(webView: WebView) : JsMethodManager.JsMethodBase(webView) {

    override fun getJsClassName(): String {
        return "hyCalendar"
    }

    @JavascriptInterface
    fun addEvent(
        title: String?,
        description: String?,
        startTime: Long,
        endTime: Long,
        remindBefore: Int
    ) {
        // Falls back to the top activity when the web view's context is not an activity; if
        // neither is available, the call does nothing.
        val activity = webView.context as? Activity ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity != null)
            CalendarReminderHelper.requestCalendarPermission(activity) {
                addReminder(title, description, startTime, endTime, remindBefore)
            }
    }

    fun addReminder(
        title: String?,
        description: String?,
        startTime: Long,
        endTime: Long,
        remindBefore: Int
    ) {
        val activity = webView.context as? Activity ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity != null)
            CalendarReminderHelper.requestCalendarPermission(activity) {}
        try {
            // Without a calendar instance the insert is skipped and the user is told no calendar
            // app was found.
            if (!CalendarReminderHelper.hasCalendarInstances(webView.context)) {
                ToastUtils.showShort("找不到日历应用")
                return
            }
            CalendarReminderHelper.insertCalendarEvent(
                webView.context,
                title,
                description,
                startTime,
                endTime,
                remindBefore
            )
            ToastUtils.showShort("添加提醒成功")
        } catch (e: Exception) {
            ToastUtils.showShort("添加提醒事件失败")
        }
    }

    companion object

}
