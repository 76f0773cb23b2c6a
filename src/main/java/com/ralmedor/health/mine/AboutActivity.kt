package com.ralmedor.health.mine

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.health.mine.databinding.HealthAboutActivityBinding
import unnamed.CopyrightHelper
import unnamed.UpgradeHelper
import unnamed.UrlConfig

/**
 * About the app: its logo, version and copyright, its licences, and its page in the app store to
 * rate it or to update it.
 */
@Route("/about")
class AboutActivity : BaseActivity() {

    /**
     * Set in onCreate before any view is touched; no other method reads it.
     */
    private lateinit var binding: HealthAboutActivityBinding

    override fun getPageName() = "about"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthAboutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle("关于")
        // versionName can be null, and the text then ends after the label instead of showing null.
        binding.version.text = "版本 " + (packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        binding.copyright.text = CopyrightHelper.getCopyright()
        binding.qualification.setup("资质证照") {
            LoginUtils.openUrl(this, UrlConfig.QUALIFICATIONS_URL, it)
        }
        binding.rate.setup("去评分") { UpgradeHelper.openStore(this) }
        binding.upgrade.setup("检查更新") { UpgradeHelper.openStore(this) }
    }
}
