/*
 * Configures SDKs and UI hooks at two points of app startup. initAfterPrivacy only sets
 * third-party configuration. initOnAppStart initializes the core SDK first, then sets login
 * settings, registers broadcast receivers and installs dialog styling hooks, several of which
 * route dialogs through showWithHealthStyle.
 */
package com.ralmedor.android.health

import android.app.Application
import android.content.IntentFilter
import com.vallenix.android.kefu.KefuModule
import com.vallenix.android.module.im.common.LoginBroadcastReceiver
import com.vallenix.android.truman.engine.EpisodeMetaParser
import com.vallenix.android.dalvavia.video.common.VideoModule
import com.ralmedor.android.health.common.ui.showWithHealthStyle
import com.ralmedor.android.health.welcome.WelcomeActivity
import unnamed.ApplicationComponents
import unnamed.AuthSdkConfig
import unnamed.CoreSdk
import unnamed.EpisodeMetaProvider
import unnamed.LocalBroadcastHelper
import unnamed.ThirdPartyConfig
import unnamed.UiConfig
import unnamed.WeChatHelper

object ModuleInitializer {

    fun initAfterPrivacy(application: Application) {
        ThirdPartyConfig.init("", "YOUR_WECHAT_APP_ID", "", R.drawable.health_welcome_logo)
    }

    fun initOnAppStart(application: Application) {
        CoreSdk.getInstance().init(application, false)
        WeChatHelper.setAppId("YOUR_WECHAT_APP_ID")
        AuthSdkConfig.setAuthKey("ujji+7Z6hNovtx4JfTd7qou8xALcwU76MypAJibieKLD30EKIfZFF/uw0ZyltIAdR5SWxhYZRgktgfHYG7gAo3ZEuEdSnWS5uaz/zICKFKxpK9oecnTPA+LQIebGSuHqfe7EptgDhyDOraQbBBLaYmJFr0FVfO5Gm6URV7BV+s9fkmvT5rA+mHFkY5Hb5gqDtAU7WCRVgi+ebDUSltqg/bor1LkD3/miprvPDx3dDhyR847CPJdwvVdzLRqHLuB45J5p/um61buFOWsBsQNwUJjeXAu/72eBWUCG6qZu200m8kwVPmFCOrT2aGRhitqu")
        // After authentication, the launcher hands the activity to WelcomeActivity.afterLogin.
        AuthSdkConfig.setActivityLauncher { activity -> WelcomeActivity.afterLogin(activity) }
        KefuModule.showDialog = { dialog -> dialog.showWithHealthStyle() }
        // A single receiver is registered for both the login and the logout action through the
        // local broadcast helper.
        LocalBroadcastHelper.of(application).register(LoginBroadcastReceiver(),
            IntentFilter("action.account.login").apply { addAction("user.logout") })
        ApplicationComponents.init(application)
        UiConfig.enabled = false
        EpisodeMetaProvider.getInstance().init(application) { bytes, type ->
            // The parser relies on the native Truman engine library
            System.loadLibrary("truman_engine")
            EpisodeMetaParser().parseEpisodeMeta(bytes, type)
        }
        // Video alerts and UiConfig dialogs both pass 17 to showWithHealthStyle, while KefuModule
        // dialogs use its default.
        VideoModule.showCustomStyleAlertDialog = { dialog -> dialog.showWithHealthStyle(17) }
        UiConfig.dialogDecorator = { dialog -> dialog.showWithHealthStyle(17) }
    }
}
