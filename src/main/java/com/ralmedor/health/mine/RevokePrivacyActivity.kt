package com.ralmedor.health.mine

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.common.user.UserLogic
import com.ralmedor.health.mine.databinding.HealthSettingPrivacyRevokeBinding
import unnamed.PrivacyState
import unnamed.UriLauncher
import unnamed.UrlConfig

/**
 * Withdrawing the privacy consent: the page that explains it, whose button calls
 * hybridPrivacy.revokePrivacy(). The consent is dropped, the user logged out, and the app starts
 * again from the welcome screen, which asks for the consent anew.
 */
@Route("/setting/privacy/revoke")
class RevokePrivacyActivity : BaseActivity() {

    private lateinit var binding: HealthSettingPrivacyRevokeBinding
    private lateinit var webView: WebView

    override fun getPageName() = "setting.privacy.revoke"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthSettingPrivacyRevokeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle("撤回隐私授权")
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(RevokeBridge(), "hybridPrivacy")
        binding.webViewContainer.addView(webView)
        webView.loadUrl(UrlConfig.REVOKE_URL)
    }

    override fun onDestroy() {
        binding.webViewContainer.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    inner class RevokeBridge {
        @JavascriptInterface
        fun revokePrivacy() {
            // Script calls arrive off the main thread.
            runOnUiThread {
                PrivacyState.setAgreed(false)
                UserLogic.logout()
                UriLauncher.openUri(this@RevokePrivacyActivity, "/welcome")
            }
        }
    }
}
