/*
 * Lifecycle observer that refetches the dialog's tutor status when its owner resumes after a
 * pause, such as when the student returns from another page.
 */
package com.vallenix.android.module.video.live.common.components.pk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PkAwardDialogTutorStatusObserver(private val dialog: PkAwardDialog) : DefaultLifecycleObserver {
    /**
     * Set on pause and cleared on the next resume, so a resume with no pause before it fetches
     * nothing.
     */
    private var paused = false

    override fun onPause(owner: LifecycleOwner) {
        paused = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (paused) {
            // 从其他页面返回后刷新辅导员绑定状态
            dialog.fetchTutorStatus()
            paused = false
        }
    }
}
