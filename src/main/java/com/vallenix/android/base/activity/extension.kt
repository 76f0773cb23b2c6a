/*
 * Runs a suspend block in a fragment's or activity's lifecycle scope behind a loading dialog. The
 * dialog is shown inside the coroutine and dismissed by the completion handler, which runs whether
 * the block finishes, throws or is cancelled.
 */
package com.vallenix.android.base.activity

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.fragment.FbFragment
import kotlinx.coroutines.launch

fun FbFragment.launchWithLoading(loadingTips: String, block: suspend () -> Unit) {
    lifecycleScope.launch {
        // requireActivity throws if the fragment is detached when this runs; the completion
        // handler still dismisses the dialog.
        dialogManager.showLoading(requireActivity(), loadingTips)
        block.invoke()
    }.invokeOnCompletion {
        // 协程结束（包括异常和取消）后关闭加载框
        dialogManager.dismissLoading()
    }
}

fun FbActivity.launchWithLoading(loadingTips: String, block: suspend () -> Unit) {
    lifecycleScope.launch {
        dialogManager.showLoading(this@launchWithLoading, loadingTips)
        block.invoke()
    }.invokeOnCompletion {
        // 协程结束（包括异常和取消）后关闭加载框
        dialogManager.dismissLoading()
    }
}
