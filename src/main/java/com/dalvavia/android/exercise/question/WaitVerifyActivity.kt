/*
 * Screen opened by route with an exerciseKey path variable, offering two ways forward that both
 * close it. Verify opens the verify route for the same key. Skip first asks for confirmation, then
 * submits the exercise and opens its report. binding and exerciseKey are lateinit, so they must be
 * set before onCreate and the click handlers read them.
 */
package com.dalvavia.android.exercise.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.databinding.DalvaviaQuestionWaitVerifyActivityBinding
import kotlinx.coroutines.launch
import unnamed.Router
import unnamed.StringIds
import unnamed.applyDefaultStyle

@Route("/exercise/wait/verify/{exerciseKey}")
class WaitVerifyActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: DalvaviaQuestionWaitVerifyActivityBinding

    @PathVariable
    lateinit var exerciseKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.skipBtn.setOnClickListener(this::showSkipDialog)
        binding.verifyBtn.setOnClickListener(this::openVerify)
    }

    private fun showSkipDialog(view: View) {
        ConfirmDialog.Builder(this)
            .dialogManager(dialogManager)
            .negativeButton(StringIds.cancel)
            .positiveButton(StringIds.ok)
            .title("温馨提示")
            .message("跳过核对，将直接获取练习报告。但所有待核对的题目将会被判定为错误，是否确认？")
            .listener(object : ConfirmDialog.Listener {
                // Cancel takes no action, so the user stays on this screen.
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    // The submit runs in lifecycleScope, so it is tied to this activity's
                    // lifecycle. The report opens and the activity finishes only after awaitRsp
                    // returns.
                    lifecycleScope.launch {
                        val submitRsp = ExerciseApi.submit(exerciseKey)
                        submitRsp.awaitRsp()
                        // The report route uses the same exerciseKey that was just submitted.
                        Router.getInstance().open(this@WaitVerifyActivity, "/exercise/report/$exerciseKey")

                        finish()
                    }
                }

            })
            .build()
            .applyDefaultStyle()
    }

    private fun openVerify(view: View) {
        Router.getInstance().open(this, "/exercise/verify/$exerciseKey")
        // Finishing removes this screen from the back stack, so going back from the verify screen
        // does not return here.
        finish()
    }
}
