package com.ralmedor.health.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.health.mine.databinding.HealthPrivacyActivityBinding
import com.ralmedor.health.mine.databinding.HealthSettingItemBinding
import unnamed.AppConfig
import unnamed.Router
import unnamed.UrlConfig

/**
 * The settings of the mine tab: the privacy documents, the address for reports, and the way to
 * withdraw the privacy consent.
 */
@Route("/setting/privacy")
class SettingPrivacyActivity : BaseActivity() {

    private lateinit var binding: HealthPrivacyActivityBinding

    override fun getPageName() = "setting.privacy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthPrivacyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle("设置")
        binding.privacyAgreement.setup("隐私政策") { openDoc(UrlConfig.PRIVACY_URL, it) }
        binding.personalProtection.setup("个人信息保护指引") { openDoc(UrlConfig.PRIVACY_SMALL_URL, it) }
        binding.personalList.setup("个人信息收集清单") { openDoc(UrlConfig.INFORMATION_URL, it) }
        binding.thirdPartyList.setup("第三方信息共享清单") { openDoc(UrlConfig.SDK_URL, it) }
        binding.reportEmail.setup("举报邮箱", REPORT_EMAIL) {
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$REPORT_EMAIL")))
            } catch (e: ActivityNotFoundException) {
                // No email client on the device; the address stays visible in the row's tip.
            }
        }
        binding.rejectPrivacy.setup("撤回隐私授权") {
            Router.getInstance().open(this, "/setting/privacy/revoke")
        }
    }

    private fun openDoc(url: String, title: String) {
        LoginUtils.openUrl(this, url, title)
    }

    companion object {
        val REPORT_EMAIL = "report@" + AppConfig.API_DOMAIN
    }
}

/**
 * One row of a settings list: its name, an optional tip on the right, and what a tap does (given
 * the row's name).
 */
fun HealthSettingItemBinding.setup(title: String, tipText: String = "", onClick: (String) -> Unit) {
    name.text = title
    tip.text = tipText
    root.setOnClickListener { onClick(title) }
}
