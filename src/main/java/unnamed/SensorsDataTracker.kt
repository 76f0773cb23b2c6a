/*
 * Mirrors the analytics SDK's preset properties to a log service. updatePresetProperties decides
 * whether the cached snapshot is stale; cacheProperties stores it and mints a new context id;
 * sendLog ships the flattened map through a lazily created log client. userId and enabled are set
 * from outside, while contextId, lastUpdated and lastUserId change only inside cacheProperties.
 */
package unnamed

import android.text.format.DateUtils
import com.aliyun.sls.android.producer.Log
import com.blankj.utilcode.util.Utils
import com.vallenix.android.log.aliyun.AliLogClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object SensorsDataTracker {
    private const val CONTEXT_KEY = "client_context_id"
    private var contextId: String? = null
    private var lastUpdated: Long = 0L
    private var lastUserId: Long = 0L
    private var cachedProperties: JSONObject? = null
    private var logClient: AliLogClient? = null

    private val CACHE_TTL_MILLIS: Long = TimeUnit.MINUTES.toMillis(10)

    @JvmField
    var userId = 0L

    @JvmField
    var enabled = false

    fun updatePresetProperties() {
        if (!enabled) {
            return
        }

        val properties = SensorsDataAPI.sharedInstance().presetProperties
        val cached = cachedProperties
        // Refresh when the user changed, nothing is cached, or the snapshot is over 10 minutes
        // old; otherwise compare content.
        var needUpdate = userId != lastUserId
                || cached == null
                || ((System.currentTimeMillis() - lastUpdated) > CACHE_TTL_MILLIS)

        if (!needUpdate) {
            // A matching key count still refreshes if any value differs, e.g. 8 keys cached 5
            // minutes ago with one changed value.
            needUpdate = cached!!.length() != properties.length()
            if (!needUpdate) {
                properties.keys().forEach {
                    if (cachedProperties?.opt(it) != properties.get(it)) {
                        needUpdate = true
                    }
                }
            }
        }

        if (needUpdate) {
            cacheProperties(properties)
        }
    }

    /**
     * Hashes the string userId+deviceId+timestamp, e.g. 42, "abc" and 1000 hash "42abc1000",
     * keeping at most the first 20 characters.
     */
    fun buildContextId(userId: Long, timestamp: Long, deviceId: String): String {
        val id = HashUtils.hash("$userId$deviceId$timestamp".toByteArray())
        if (id.length <= 20) {
            return id
        }

        return id.substring(0, 20)
    }

    @Synchronized
    fun sendLog(topic: String, properties: Map<String, String>) {
        // Created once, on the first send, inside the synchronized method; 30 * SECOND_IN_MILLIS
        // passes 30000.
        if (logClient == null) {
            val userKey = AppConfig.getInstance().getUserKey()
            logClient = AliLogClient(
                Utils.getApp(),
                userKey,
                (30 * DateUtils.SECOND_IN_MILLIS).toInt(),
                "sensor"
            )
        }

        val info = Log()
        properties.keys.forEach {
            info.putContent(it, properties[it])
        }
        logClient!!.addLog(topic, info)
    }

    /**
     * Null or empty properties still reset the timestamp, user and context id, so getContextId
     * returns null and nothing is logged.
     */
    fun cacheProperties(properties: JSONObject?) {
        cachedProperties = properties
        lastUpdated = System.currentTimeMillis()
        lastUserId = userId
        contextId = null

        if (properties != null && properties.length() > 0) {
            val deviceId = SensorsDataAPI.sharedInstance().anonymousId
            val ts = System.currentTimeMillis()
            contextId = buildContextId(userId, ts, deviceId)

            val map = hashMapOf(
                CONTEXT_KEY to contextId!!,
                "anonymous_id" to deviceId,
                "is_login" to (userId > 0).toString()
            )

            if (userId != 0L) {
                map["uid"] = "$userId"
            }

            map["ts"] = "$ts"
            try {
                // Property keys are copied last and overwrite same-named entries; a JSONException
                // stops copying, but the log is still sent.
                properties.keys().forEach {
                    map[it] = properties.get(it).toString()
                }
            } catch (ignore: JSONException) {
            }
            sendLog(CONTEXT_KEY, map)
        }
    }

    fun getContextId(): String? {
        return contextId
    }
}
