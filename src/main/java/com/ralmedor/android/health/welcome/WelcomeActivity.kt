/*
 * The entry screen on "/welcome" that decides where the app goes next. If privacy has not been
 * agreed and the user is not a tourist, it shows the privacy dialog and lets that dialog drive
 * navigation. Otherwise it waits 1 second and calls navigateNext. navigateNext sends logged-in
 * users home (tourists) or through afterLogin; everyone else goes to the guide on first entry and
 * to the login router after that. afterLogin checks a cached flag for whether a fitness goal is
 * set, fetching user fitness info when the flag is not cached, and opens either goal setting or
 * home.
 */
package com.ralmedor.android.health.welcome

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.R
import com.ralmedor.android.health.UniApplication
import com.ralmedor.android.health.databinding.HealthWelcomeActivityBinding
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.health.fitness.UserFitnessInfo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AccountManager
import unnamed.CopyrightHelper
import unnamed.FitnessApi
import unnamed.KeyValueStore
import unnamed.PrivacyDialog
import unnamed.PrivacyState
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TouristManager
import unnamed.UriLauncher
import unnamed.UserKeys

@Route("/welcome")
class WelcomeActivity : BaseActivity() {

    private lateinit var binding: HealthWelcomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setBarColor(window, resources.getColor(R.color.health_white))

        binding = HealthWelcomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.copyrightText.setText(CopyrightHelper.getCopyright())
        // 隐私协议未同意时弹窗
        if (!PrivacyState.isAgreed() && !TouristManager.getInstance().isTourist()) {
            showPrivacyDialog()
            // Returning here keeps the timed navigation from starting while the dialog is open.
            return
        }

        lifecycleScope.launch {
            delay(1000)
            navigateNext()
        }
    }

    override fun getPageName(): String? = "welcome"

    private fun navigateNext() {
        // The logged-in branch returns from the whole function, so openUri below runs only for the
        // two route strings.
        val target = when {
            AccountManager.getInstance().isLogin() -> {
                if (TouristManager.getInstance().isTourist()) {
                    LoginUtils.goHome(this)
                } else {
                    afterLogin(this)
                }
                return
            }
            // 首次进入显示引导动画
            !KeyValueStore.get("app", "app.guide.anim.viewed", false) -> "/launch/guide"
            else -> "/login/router"
        }
        UriLauncher.openUri(activity, target)
    }

    private fun showPrivacyDialog() {
        // On confirm, the deferred application init runs before navigating; declining logs in as a
        // tourist instead.
        PrivacyDialog(this) { confirmed ->
            if (confirmed) {
                UniApplication.initAfterPrivacyAgreed(application)
                navigateNext()
            } else {
                LoginUtils.touristLogin(this)
            }
        }.show()
    }

    companion object {
        fun afterLogin(activity: FbActivity) {
            // Marking the guide as viewed means a later entry while logged out goes to the login
            // router rather than the guide.
            KeyValueStore.put("app", "app.guide.anim.viewed", true)
            activity.lifecycleScope.launch {
                val key = UserKeys.withUserSuffix("fitness.goal.set")
                var isGoalSet = KeyValueStore.get("fitness", key, false)
                if (!isGoalSet) {
                    // A failed request sends the user home without caching, so the check repeats
                    // on the next entry.
                    runCatching {
                        val rsp = FitnessApi.api.fetchUserMetaInfo().awaitRsp<UserFitnessInfo>()
                        // A targetWeight of 0 counts as no goal and leads to goal setting; 55.5
                        // counts as set and is cached. Only a positive result is cached, so a user
                        // without a goal is fetched again on each entry.
                        isGoalSet = rsp.targetWeight > 0f
                        if (isGoalSet) {
                            KeyValueStore.put("fitness", key, true)
                        }
                    }.onFailure {
                        // Cancellation is rethrown so the coroutine still stops, instead of the
                        // cancellation being treated as a failed request.
                        if (it is CancellationException) throw it
                        isGoalSet = true
                    }
                }
                if (!isGoalSet) {
                    // The "initial" param is sent as true on this route into goal setting.
                    Router.getInstance().navigate(activity, RouteRequest.Builder()
                        .setPath("/health/goal/setting")
                        .addParam("initial", true)
                        .build())
                } else {
                    UriLauncher.openUri(activity, "/home")
                }
            }
        }
    }
}
