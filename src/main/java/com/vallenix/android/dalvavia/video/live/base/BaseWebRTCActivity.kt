/*
 * Gates a live session on storage and handles its loading and error dialogs. onCreate calls
 * startLiveSession, which subclasses supply, only when external storage is mounted and
 * StorageUtils reports at least 300 * 1024 * 1024 available. Otherwise an error dialog appears
 * instead. Every error goes through showConfirmDialog, which hides loading first and finishes the
 * activity once the dialog is dismissed.
 */
package com.vallenix.android.dalvavia.video.live.base

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.module.video.common.BaseVideoActivity
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter
import com.vallenix.android.dalvavia.video.common.VideoModule
import unnamed.StorageUtils
import unnamed.StringUtil
import unnamed.VideoLoadingDialog

abstract class BaseWebRTCActivity : BaseVideoActivity(), PlayerPresenter.Callback {

    private var loadingDialog: VideoLoadingDialog? = null

    private fun hasEnoughStorage(): Boolean {
        when {
            !StorageUtils.isExternalStorageMounted() -> showError("存储器异常")
            StorageUtils.getAvailableSize() < 300 * 1024 * 1024 -> showError("剩余存储空间不足")
            else -> return true
        }
        // Reached only after one of the error branches has already shown its dialog.
        return false
    }

    open fun showConfirmDialog(title: String, message: String) {
        hideLoading()
        val builder = ConfirmDialog.Builder(this)
                .setDialogManager(getDialogManager())
                .setTitle(title)
                .setCancelable(false)
                .setNegativeButton(null)
                .setPositiveButton("确定")
                .setListener(object : ConfirmDialog.Listener {
                    override fun onDismiss() {
                        // Dismissal ends the activity, so any error shown here is terminal for the
                        // session.
                        finish()
                    }
                })
        // showError passes an empty message, so error dialogs carry only a title.
        if (!StringUtil.isBlank(message)) {
            builder.setMessage(message)
        }
        VideoModule.showCustomStyleAlertDialog.invoke(builder.build())
    }

    override fun showError(title: String) {
        showConfirmDialog(title, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasEnoughStorage()) {
            startLiveSession()
        }
    }

    override fun showLoading(cancelable: Boolean) {
        // Created lazily on first use and reused afterwards; hideLoading only dismisses it and
        // keeps the instance.
        if (loadingDialog == null) {
            loadingDialog = VideoLoadingDialog(activity)
        }
        loadingDialog?.apply {
            setCancelable(cancelable)
            if (!isShowing) {
                show()
            }
        }
    }

    abstract fun startLiveSession()

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
