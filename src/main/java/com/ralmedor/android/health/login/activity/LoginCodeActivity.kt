/*
 * Runs a login screen that signs in with a phone number and an SMS code. Text watchers copy the
 * two input fields into phone and code, and each change re-evaluates the login button. Tapping the
 * code button runs some checks and then requests a code through LoginApi. On success it starts a
 * 60-second coroutine countdown that moves status from WAIT to READY. Tapping login re-checks the
 * same input rule plus the privacy checkbox, then passes a VerifyBody to LoginUtils.login.
 */
package com.ralmedor.android.health.login.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import unnamed.Analytics
import unnamed.OnTextChangedWatcher
import unnamed.StatusBarUtils
import unnamed.StringUtil
import unnamed.ToastUtil
import com.vallenix.android.retrofit.extension.awaitRsp
import unnamed.Router
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.ralmedor.android.health.common.user.info.VerifyBody
import com.ralmedor.android.health.login.LoginApi
import com.ralmedor.android.health.login.LoginUtils
import com.ralmedor.android.health.login.R
import com.ralmedor.android.health.login.databinding.HealthLoginCodeActivityBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route("/login/code")
class LoginCodeActivity : BaseActivity() {

    /**
     * Tracks the code button's cycle. START holds until the first successful send, WAIT covers the
     * countdown, and READY means a resend is allowed. Only sendVerifyCode changes it.
     */
    enum class Status {
        // 开始
        START,
        // 等待中
        WAIT,
        // 可以重发
        READY,
    }

    @ViewBinding
    private lateinit var binding: HealthLoginCodeActivityBinding

    /**
     * For example, "13812345678" matches because it has 11 digits with a second digit of 3–9.
     * "12812345678" or a 10-digit number fails. The same pattern unlocks the login button and
     * guards both sending and login.
     */
    private val phonePattern = Regex("^1[3-9]\\d{9}$") // 非港澳台手机号
    private var status: Status = Status.START
    /**
     * phone and code mirror the edit fields through the watchers in initView, so every check reads
     * these fields rather than the views.
     */
    private var phone: String = ""
    private var code: String = ""

    override fun getPageName(): String = "login.code"

    private fun initView() {
        binding.phoneEdit.addTextChangedListener(OnTextChangedWatcher { text ->
            phone = text
            // Shows the clear icon only while the phone text is not blank.
            binding.phoneClear.visibility =
                if (!StringUtil.isBlank(phone)) View.VISIBLE else View.GONE
            updateLoginButton()
        })
        binding.phoneClear.setOnClickListener { clearPhoneInput(binding, it) }
        binding.codeEdit.addTextChangedListener(OnTextChangedWatcher { text ->
            code = text
            updateLoginButton()
        })
        binding.codeBtn.setOnClickListener { onGetCodeClick(it) }
        binding.login.setOnClickListener { onLoginClick(it) }
        binding.passwordLogin.setOnClickListener { onPasswordLoginClick(it) }
    }

    /**
     * Setting empty text fires the phone watcher, which hides the clear icon and re-locks the
     * login button.
     */
    private fun clearPhoneInput(binding: HealthLoginCodeActivityBinding, view: View) {
        binding.phoneEdit.setText("")
    }

    private fun onGetCodeClick(view: View) {
        Analytics
            .getInstance()
            .addParam("action_name", "点击获取验证码")
            .logEvent("jkx_verify_click")
        sendVerifyCode()
    }

    private fun onLoginClick(view: View) {
        Analytics
            .getInstance()
            .addParam("action_name", "点击登录")
            .logEvent("jkx_verify_click")
        attemptLogin()
    }

    private fun onPasswordLoginClick(view: View) {
        Router
            .getInstance()
            .open(this, "/login/password")
    }

    private fun attemptLogin() {
        // Uses the same rule as updateLoginButton. A 5-digit code or a 10-digit phone returns
        // silently, with no toast.
        if (code.length != 6 || !phonePattern.matches(phone)) {
            return
        }
        if (!binding.privacyView.isChecked()) {
            ToastUtil.showLongToast("请同意用户协议以及隐私政策")
            return
        }
        // Privacy consent is stored only after the checkbox check passes, just before the login
        // request.
        LoginUtils.savePrivacyChecked(true)
        KeyboardUtils.hideSoftInput(this)
        LoginUtils.login(this, VerifyBody(phone, code, 1))
    }

    private fun updateSendButton() {
        binding.codeBtn.text = when (status) {
            // The text is empty because the countdown loop writes its "Ns" text right after this
            // call.
            Status.WAIT -> ""
            Status.READY -> "重新发送"
            else -> "获取验证码"
        }

        // While waiting the colours swap to a white fill with green text; otherwise the button has
        // a green fill with white text.
        val waiting = status == Status.WAIT
        binding.codeBtn.setSolidColor(
            resources.getColor(if (waiting) R.color.health_white else R.color.health_green)
        )
        binding.codeBtn.setTextColor(
            resources.getColor(if (waiting) R.color.health_green else R.color.health_white)
        )
    }

    private fun updateLoginButton() {
        // For example, phone "13812345678" with code "123456" unlocks the button, while code
        // "12345" keeps it disabled and grey.
        val isUnlock = code.length == 6 && phonePattern.matches(phone)
        binding.login.isEnabled = isUnlock
        binding.login.setSolidColor(Color.parseColor(if (isUnlock) "#1A1A1A" else "#C5C8D1"))
    }

    private fun sendVerifyCode() {
        if (!binding.privacyView.isChecked()) {
            ToastUtil.showLongToast("请同意用户协议以及隐私政策")
            return
        }
        // Stops a second request and a second countdown while the first countdown is still
        // running.
        if (status == Status.WAIT) {
            ToastUtil.showLongToast("获取验证码正在冷却中")
            return
        }
        if (!phonePattern.matches(phone)) {
            ToastUtil.showLongToast("请输入正确的手机号")
            return
        }
        // The coroutine runs in lifecycleScope, so destroying the activity cancels it and stops
        // the countdown.
        lifecycleScope.launch {
            val sent = awaitRsp(LoginApi.requestPhoneCode(phone))
            ToastUtil.showLongToast("发送验证码${if (sent) "成功" else "失败"}")
            // A failed send leaves status unchanged, so the user can retry at once.
            if (!sent) {
                return@launch
            }
            KeyboardUtils.showSoftInput(binding.codeEdit)
            status = Status.WAIT
            updateSendButton()
            // 60 秒倒计时后允许重发
            var countDown = 60
            // Because of the post-decrement, the button shows "60s" first, then "59s" down to
            // "1s". That makes 60 one-second steps before status becomes READY.
            while (countDown > 0) {
                binding.codeBtn.text = "${countDown--}s"
                delay(1000)
            }
            status = Status.READY
            updateSendButton()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setLightStatusBar(window)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.health_white))
        initView()
        Analytics.getInstance().logEvent("jkx_verify_show")
    }

    override fun onResume() {
        super.onResume()
    }

}
