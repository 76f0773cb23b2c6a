/*
 * Runs a login screen that signs in with an account and password. Watchers copy both fields into
 * account and password, and each change re-evaluates the login button. A switch toggles password
 * masking and swaps its icon. The login tap re-checks that both fields are non-blank and that the
 * privacy box is checked, then passes a VerifyBody to LoginUtils.login. A link opens the
 * code-login route.
 */
package com.ralmedor.android.health.login.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import unnamed.OnTextChangedWatcher
import unnamed.StatusBarUtils
import unnamed.StringUtil
import unnamed.ToastUtil
import unnamed.Router
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.ralmedor.android.health.common.user.info.VerifyBody
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.android.health.login.R
import com.ralmedor.android.health.login.databinding.HealthLoginPasswordActivityBinding

@Route("/login/password")
class LoginPasswordActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: HealthLoginPasswordActivityBinding

    /**
     * account and password mirror the two edit fields through the watchers in initView, and the
     * checks read these fields instead of the views.
     */
    private var account: String = ""
    private var password: String = ""

    /**
     * Starts false, so the first tap on the switch reveals the password.
     */
    private var passwordVisible = false

    override fun getPageName(): String = "login.password"

    private fun initView() {
        binding.accountEdit.addTextChangedListener(OnTextChangedWatcher { text ->
            account = text
            // Shows the clear icon only while the account text is not blank.
            binding.accountClear.visibility =
                if (!StringUtil.isBlank(account)) View.VISIBLE else View.GONE
            updateLoginButton()
        })
        binding.accountClear.setOnClickListener { clearAccountInput(binding, it) }
        binding.passwordEdit.addTextChangedListener(OnTextChangedWatcher { text ->
            password = text
            updateLoginButton()
        })
        binding.passwordVisibleSwitch.setOnClickListener {
            onPasswordVisibilityClick(binding, it)
        }
        binding.login.setOnClickListener { onLoginClick(it) }
        binding.codeLogin.setOnClickListener { onCodeLoginClick(it) }
    }

    /**
     * Setting empty text fires the account watcher, which hides the clear icon and re-locks the
     * login button.
     */
    private fun clearAccountInput(binding: HealthLoginPasswordActivityBinding, view: View) {
        binding.accountEdit.setText("")
    }

    private fun onPasswordVisibilityClick(binding: HealthLoginPasswordActivityBinding, view: View) {
        // The flag flips first, and both the transformation and the icon are then chosen from the
        // new value.
        passwordVisible = !passwordVisible
        binding.passwordEdit.transformationMethod =
            if (passwordVisible) {
                // HideReturnsTransformationMethod shows the characters as plain text.
                // PasswordTransformationMethod masks them again.
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        binding.passwordVisibleSwitch.setImageResource(
            if (passwordVisible) R.drawable.health_login_password_invisible
            else R.drawable.health_login_password_visible
        )
        // Moves the cursor to the end of the text after the transformation change. If text is
        // null, the length falls back to 0.
        binding.passwordEdit.setSelection(binding.passwordEdit.text?.length ?: 0)
    }

    private fun onLoginClick(view: View) {
        attemptLogin()
    }

    private fun onCodeLoginClick(view: View) {
        Router
            .getInstance()
            .open(this, "/login/code")
    }

    private fun attemptLogin() {
        // Uses the same condition that disables the button, so a blank field returns silently with
        // no toast.
        if (StringUtil.isBlank(account) || StringUtil.isBlank(password)) {
            return
        }
        if (!binding.privacyView.isChecked()) {
            ToastUtil.showLongToast("请同意用户协议以及隐私政策")
            return
        }
        // Consent is saved only once the checkbox check has passed, just before the login request.
        LoginUtils.savePrivacyChecked(true)
        KeyboardUtils.hideSoftInput(this)
        LoginUtils.login(this, VerifyBody(account, password, 7))
    }

    private fun updateLoginButton() {
        // For example, account "abc" with an empty password keeps the button disabled and grey.
        // Typing any non-blank password unlocks it.
        val isUnlock = !StringUtil.isBlank(account) && !StringUtil.isBlank(password)
        binding.login.isEnabled = isUnlock
        binding.login.setSolidColor(Color.parseColor(if (isUnlock) "#1A1A1A" else "#C5C8D1"))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setLightStatusBar(window)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.health_white))
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

}
