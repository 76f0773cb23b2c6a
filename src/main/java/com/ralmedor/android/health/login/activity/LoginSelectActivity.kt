/*
 * Lists the login choices (verification code, password or tourist) and is where the quick-login
 * page sends users when it fails. allowClose is read once from TouristManager when the activity is
 * constructed. It decides whether the close button or the tourist button is shown, and whether
 * back only leaves this screen or closes the whole task.
 */
package com.ralmedor.android.health.login.activity

import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.android.health.login.databinding.HealthLoginSelectActivityBinding
import unnamed.ColorIds
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TouristManager
import unnamed.WindowInsetsHelper

@Route("/login/select")
class LoginSelectActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: HealthLoginSelectActivityBinding

    private val allowClose = TouristManager.getInstance().isTourist()

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onTouristClick(view: View) {
        LoginUtils.touristLogin(this)
    }

    private fun onCodeLoginClick(view: View) {
        Router.getInstance().open(this, "/login/code")
    }

    private fun onPasswordLoginClick(view: View) {
        Router.getInstance().open(this, "/login/password")
    }

    private fun initViews() {
        // Close and tourist are never shown together: tourists get close, and everyone else gets
        // the tourist entry.
        with(binding.titleBar) {
            closeImage.visibility =
                if (allowClose) View.VISIBLE else View.GONE
            closeImage.setOnClickListener { onCloseClick(it) }

            touristButton.visibility =
                if (allowClose) View.GONE else View.VISIBLE
            touristButton.setOnClickListener { onTouristClick(it) }
        }

        binding.codeLoginButton.setOnClickListener { onCodeLoginClick(it) }
        binding.passwordLoginButton.setOnClickListener { onPasswordLoginClick(it) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucent(window)
        StatusBarUtils.setColor(window, resources.getColor(ColorIds.health_white))


        // Insets are applied to the title bar only, so it clears the translucent status bar set
        // just above.
        WindowInsetsHelper.setupInsetsListener(binding.titleBar.root)

        initViews()
    }

    override fun getPageName() = "login.select"

    /**
     * Only tourists return to the previous screen. For others, back calls finishAffinity, which
     * closes every activity in the task, so an earlier screen cannot be reached without logging
     * in.
     */
    override fun onBackPressed() {
        if (allowClose) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
