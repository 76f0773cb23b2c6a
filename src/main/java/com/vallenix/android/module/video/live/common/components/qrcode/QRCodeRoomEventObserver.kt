/*
 * Shows the QR code dialog when a room event delivers a complete QRCodeInfo, then logs a
 * window-show event. It reads the activity, episode and dialog from QRCodeComponent, so component
 * and playPageInfoSupplier must be set before any event arrives.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CourseLiveLogger
import unnamed.PlayPageInfoSupplier
import unnamed.QrCodeDialog
import unnamed.StringUtils

class QRCodeRoomEventObserver : BaseRspObserver<QRCodeInfo>() {

    lateinit var component: QRCodeComponent
    lateinit var playPageInfoSupplier: PlayPageInfoSupplier

    override fun onSuccess(qrCodeInfo: QRCodeInfo) {
        // All three strings must pass the StringUtils.isEmpty check, or the event is ignored.
        if (!StringUtils.isEmpty(qrCodeInfo.popupQRCodeUrl)
            && !StringUtils.isEmpty(qrCodeInfo.popupQRCodeBgPicUrl)
            && !StringUtils.isEmpty(qrCodeInfo.popupJumpPath)
        ) {
            // 已显示了，就不显示了
            val dialog = component.dialog
            if (dialog == null || !dialog.isShowing) {
                // Stored on the component so that the check above sees it on the next event.
                component.dialog = QrCodeDialog(
                    component.activity,
                    component.activity.dialogManager,
                    qrCodeInfo,
                    component.episode,
                    playPageInfoSupplier
                )
                component.dialog!!.show()
                val logEvent = CourseLiveLogger.buildEvent(component.episode, playPageInfoSupplier)
                if (logEvent != null) {
                    logEvent.addParam("window_type", "addfdy.win")
                    logEvent.log("fb_course_window_show")
                }
            }
        }
    }
}
