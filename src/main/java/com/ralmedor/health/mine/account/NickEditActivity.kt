/*
 * Edits the nickname. A text watcher strips every character other than ASCII letters, digits and
 * the CJK range, writes the cleaned text back, stores it, and refreshes the save colour and the
 * counter. Saving re-checks the rules, sends the update, shows the server message, and closes the
 * screen only on success.
 */
package com.ralmedor.health.mine.account

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitBody
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.common.user.UserApi
import com.ralmedor.health.mine.R
import com.ralmedor.health.mine.databinding.HealthAccountNicknameActivityBinding
import kotlinx.coroutines.launch
import unnamed.NoOpCoroutineContext
import unnamed.OnTextChangedWatcher as TextWatcherAdapter
import unnamed.ToastUtil
import unnamed.lifecycleScopeOf

@Route("/account/nickname/edit")
class NickEditActivity : BaseActivity() {

    private lateinit var binding: HealthAccountNicknameActivityBinding
    private var nickname: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthAccountNicknameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // For example, typing "ab_c" becomes "abc". The setText call fires this watcher again, but
        // the second pass finds nothing to strip, so the loop stops. The cursor is then moved to
        // the end.
        binding.editView.addTextChangedListener(TextWatcherAdapter { s ->
            var outStr = s
            val regex = "[^a-zA-Z0-9\u4E00-\u9FA5]".toRegex()
            if (s != outStr.replace(regex, "")) {
                outStr = s.replace(regex, "")
                binding.editView.setText(outStr)
                binding.editView.setSelection(outStr.length)
            }
            nickname = outStr
            refreshState()
        })

        binding.save.setOnClickListener {
            saveNickname()
        }

    }

    /**
     * 昵称是否合法
     */
    private fun isValidNickname(nickname: String): Boolean {
        // Valid lengths are 2 through 16 UTF-16 units: "a" fails, 16 characters pass, and 17 fail.
        // Each CJK character in the range counts as one unit.
        return 2 <= nickname.length && nickname.length < 17
                && !"[^a-zA-Z0-9\u4E00-\u9FA5]".toRegex().containsMatchIn(nickname)
    }

    private fun refreshState() {
        binding.save.setColor(binding.root.context.resources.getColor(
            if (isValidNickname(nickname)) R.color.health_btn_black else R.color.health_btn_gray))
        // Input is not capped here, so the counter can read, for example, 20/16 while the button
        // is grey.
        binding.cnt.text = "${nickname.length}/16"
    }

    private fun saveNickname() {
        // An invalid nickname is ignored without a message; the grey button is the only sign.
        if (!isValidNickname(nickname)) {
            return
        }
        KeyboardUtils.hideSoftInput(binding.editView)
        lifecycleScopeOf(this).launch(NoOpCoroutineContext) {
            val rsp = UserApi.DEFAULT_API.updateNickname(nickname).awaitBody()
            ToastUtil.showLongToast(rsp.msg)
            // On failure the screen stays open so the user can edit and retry.
            if (rsp.isSuccess) {
                finish()
            }
        }
    }

}
