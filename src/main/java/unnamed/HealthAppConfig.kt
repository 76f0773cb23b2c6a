/*
 * Product configuration for the health app, registered as the shared FbAppConfig instance by
 * install(). The server type is always ONLINE, because isDebugMode returns false and the string
 * comparisons are fixed.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.home.HomeActivity
import com.mobile.auth.R

object HealthAppConfig : FbAppConfig() {

    private var serverType: ServerType? = null
    override fun getServerType(): ServerType {
        return if (serverType != null && (isDebugMode() || "online" == "dev")) serverType!! else if ("online" == "online") ServerType.ONLINE else if ("online" == "verify") ServerType.TEST else ServerType.DEV
    }

    override fun getChannel(): String {
        var channel = ChannelUtils.getChannel(Utils.getApp())
        if (channel == null) channel = ""
        // A null or blank channel becomes "health".
        return if (channel.isBlank()) "health" else channel
    }

    override fun getProductCode(): String {
        return "health"
    }

    override fun getAppName(): String {
        return Utils.getApp().getString(R.string.app_name)
    }

    override fun getAppKey(): String? {
        return "0.7.6"
    }

    override fun getHomeActivityClass(): Class<out FbActivity?> {
        return HomeActivity::class.java
    }

    override fun getExemptActivityClasses(): List<Class<Any>> {
        return ArrayList()
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    fun install() {
        // Stores this object in the inherited instance field.
        instance = HealthAppConfig
    }
}
