/*
 * Handles a deep link opened into this activity. It checks the intent's data URL, records push
 * clicks, hands the URL to the router and logs the outcome. handleEntryIntent runs from onCreate,
 * and each rejection path logs a failure, marks the activity hidden and finishes. isSupportedUrl
 * accepts a URL when either UriFilter matches. The callback given to navigate is
 * navigateHomeIfNeeded, which opens /home when no home activity is alive and then finishes.
 */
package com.ralmedor.android.health

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.ActivityVisibilityHandler
import unnamed.AppLogger
import unnamed.AppConfig
import unnamed.AppSession
import unnamed.CollectionUtils2
import unnamed.PushManager
import unnamed.PushReporter
import unnamed.RouteHelper
import unnamed.StringUtil
import unnamed.StringUtils
import unnamed.Router
import unnamed.RouteRequest

class EntryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEntryIntent()
    }

    fun handleEntryIntent() {
        // The broadcast is sent before any check, so it fires even for intents that are rejected
        // below.
        AppRuntime.getInstance().sendBroadcastAction("page.entry.enter")

        val intent = this.intent
        if (intent == null) {
            logOpenResult(false, "intent is null", null)
            markHidden()
            finish()
            return
        }

        val dataString = intent.dataString
        if (StringUtils.isEmpty(dataString)) {
            logOpenResult(false, "url is empty", null)
            markHidden()
            finish()
            return
        }

        if (!isSupportedUrl(dataString)) {
            logOpenResult(false, "unsupported url", dataString)
            markHidden()
            finish()
            return
        }

        val uri = Uri.parse(dataString)

        // 推送点击跟踪
        if (StringUtils.equals(uri.getQueryParameter("click_channel"), "push")) {
            val pushId = uri.getQueryParameter("push_id")
            // A click is reported only when click_channel equals "push" and push_id is non-empty.
            if (!StringUtils.isEmpty(pushId)) {
                PushManager.getInstance().onPushClicked(AppSession.current(), pushId)
                PushReporter.reportClick(pushId, dataString)
            }
        }

        val handled = pageNavigator.navigate(
            this,
            RouteRequest.Builder().url(dataString).build()
        ) { navigateHomeIfNeeded() }

        RouteHelper.afterRoute(this)

        // Only a failed route marks the activity hidden; on success the message is empty, so
        // logOpenResult leaves out entry_msg.
        if (!handled) {
            markHidden()
        }

        logOpenResult(handled, if (handled) "" else "route failed", dataString)
    }

    fun markHidden() {
        ActivityVisibilityHandler.onActivityVisibilityChanged(this, false)
    }

    fun isSupportedUrl(url: String?): Boolean {
        val uri = Uri.parse(url)
        val filters: List<UriFilter> = mutableListOf<UriFilter>(
            ExcludeAccountPathFilter(),
            BrowserUrlFilter()
        )
        // Either filter is enough. For example, "/account/settings" fails the first filter and is
        // not "/browser", so it is rejected, while "/browser?url=…" can pass the second.
        return filters.any { it.matches(uri) }
    }

    interface UriFilter {
        fun matches(uri: Uri): Boolean
    }

    class ExcludeAccountPathFilter : UriFilter {
        override fun matches(uri: Uri): Boolean {
            val path = uri.path ?: return false
            if (StringUtil.isBlank(path)) return false
            // The check is a substring match, so "/my/account/x" is also rejected. "/browser" is
            // excluded here so browser links are judged only by BrowserUrlFilter.
            if (path.contains("/account")) return false
            if (path.contains("/login")) return false
            if (path == "/browser") return false
            return true
        }
    }

    class BrowserUrlFilter : UriFilter {
        // Accepts only browser links whose target host is the app's own host or one of its subdomains
        override fun matches(uri: Uri): Boolean {
            val path = uri.path ?: return false
            if (StringUtil.isBlank(path)) return false
            if (path != "/browser") return false

            val target = uri.getQueryParameter("url")
            if (CollectionUtils2.isEmpty(target)) return false

            val targetUri = Uri.parse(target)
            val host = targetUri.host ?: return false
            val baseHost = AppConfig.host
            // With baseHost "example.com", "m.example.com" matches through the ".example.com"
            // suffix, but "badexample.com" does not because the leading dot is required.
            return host == baseHost || StringUtil.endsWith(host, ".$baseHost")
        }
    }

    fun navigateHomeIfNeeded() {
        val activities = ActivityUtils.getActivityList()
        // The comparison uses the exact class, so a subclass of the home activity does not count
        // as alive.
        val isHomeAlive = activities != null && activities.any {
            it.javaClass == FbAppConfig.getInstance().getHomeActivityClass()
        }
        if (!isHomeAlive) {
            Router.getInstance().open(this, "/home")
        }
        finish()
    }

    fun logOpenResult(ok: Boolean, msg: String?, url: String?) {
        val extras = linkedMapOf<String, String?>()
        // Empty values are dropped, and the linked map keeps entry_msg ahead of entry_url.
        if (!StringUtils.isEmpty(msg)) extras["entry_msg"] = msg
        if (!StringUtils.isEmpty(url)) extras["entry_url"] = url
        AppLogger.logger.debug(ExternalMarker.create("entry", extras), if (ok) "open successfully" else "open failed")
    }

    companion object
}
