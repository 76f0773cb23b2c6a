/*
 * Handles a scanned text on a scanning activity in one of these ways: it returns the text to the
 * caller, lets a feature-flag interceptor claim it, routes it through the app router or opens it
 * as a web page, or decodes it as an exercise QR code. handleScanResult tries these in that order.
 * If nothing claims the text, it retries once with whitespace removed before showing an error.
 * Error and upgrade dialogs let the user exit the activity or rescan through restartScanCallback.
 * The camera permission flow keeps prompting until permission is granted or the user exits.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.ConfirmDialog.DialogBuilder
import com.vallenix.android.app.ui.dialog.ConfirmDialog.DialogListener
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.exception.DecodeQrException
import com.vallenix.android.module.scan.route.ExerciseQR

class ScanResultHandler(
    private val activity: FbActivity,
    private val returnScanResult: Boolean,
    private val restartScanCallback: () -> Unit
) {
    companion object {
        /**
         * Runs grantedCallback when permission is granted. On a denial with never-ask-again set,
         * it shows a toast and finishes the activity; otherwise it shows a non-cancelable dialog
         * to ask again or exit.
         */
        private fun onCameraPermissionResult(
            grantedCallback: () -> Unit,
            handler: ScanResultHandler,
            hasPermission: Boolean
        ) {
            if (hasPermission) {
                grantedCallback.invoke()
            } else {
                if (PermissionChecker.instance().isNeverAskAgain()) {
                    ToastUtils.showShort("此功能需要允许拍照权限")
                    handler.activity.finish()
                } else {
                    DialogBuilder(handler.activity)
                        .manager(handler.activity.dialogManager)
                        .message("此功能需要允许拍照权限")
                        .cancelable(false)
                        .positiveText("申请权限")
                        .negativeText("退出")
                        .listener(object : DialogListener {
                            override fun onRetry() {
                                // Re-requesting with the same callback loops back here, so the
                                // dialog repeats until permission is granted or the user exits.
                                handler.requestCameraPermission(grantedCallback)
                            }

                            override fun onExit() {
                                handler.activity.finish()
                            }
                        }).build().show()
                }
            }
        }
    }

    // Request camera permission from the activity
    fun requestCameraPermission(grantedCallback: () -> Unit) {
        Permissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .callback { granted ->
                onCameraPermissionResult(grantedCallback, this, granted)
            }
    }

    // Handle exercise QR codes
    fun handleExerciseQr(result: String, isSilentMode: Boolean): Boolean {
        // Only a decode failure returns false, which lets the caller fall through to the next
        // step; the dialog is skipped in silent mode.
        val qr = try {
            ExerciseQR.decodeBase64(result)
        } catch (exception: DecodeQrException) {
            if (!isSilentMode) showErrorDialog(R.string.scan_error_decode_failed)
            return false
        }

        // The version, app, user and course checks run in that order; the first failure shows its
        // dialog, and the scan still counts as handled.
        if (qr.version > 2) showVersionUpgradeDialog()
        else if (!ExerciseQrChecker.isAppCompatible(qr)) showErrorDialog(R.string.scan_error_app)
        else if (qr.userId != AccountManager.getInstance().userId) showErrorDialog(R.string.scan_error_user)
        else if (!hasCourse(qr.courseId)) showErrorDialog(R.string.scan_error_course)
        else {
            QrScanLogger.logOldExerciseQr(result)
            openAnswerCard(activity, qr.courseId, qr.exerciseId)
            return true
        }
        return true
    }

    // Return the result if return is enabled
    fun returnResultIfNeeded(result: String): Boolean {
        // Returning the text to the caller takes priority over every other handling, because
        // handleScanResult checks this first.
        if (returnScanResult) {
            val returnIntent = Intent()
            returnIntent.putExtra("scan.result", result)
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
            return true
        }
        return false
    }

    // Handle known QR code formats
    fun handleRoute(result: String, isSilentMode: Boolean): Boolean {
        val router = Router.getInstance()
        // In silent mode the router runs with RouteInterceptor.NONE, and the earlier interceptor
        // is put back afterwards when there was one.
        val previousStrategy = if (isSilentMode) router.interceptor else null
        if (isSilentMode) router.interceptor = RouteInterceptor.NONE
        val routed = router.route(activity, result)
        if (isSilentMode && previousStrategy != null) router.interceptor = previousStrategy
        if (routed) {
            return true
        }

        // Unrouted http or https links open in the /browser route, with the text as its url
        // parameter.
        if (result.startsWith("http://") || result.startsWith("https://")) {
            Router.getInstance().open(activity, RouteRequest.Builder()
                .path("/browser")
                .param("url", result)
                .build())
            return true
        }

        return false
    }

    fun handleScanResult(result: String, isSilentMode: Boolean = true): Unit {
        var handled = returnResultIfNeeded(result)
        val interceptor = FeatureFlagStore.getInstance().getFlags()
        // The feature flag store's result acts as an interceptor that can claim the text before
        // routing.
        if (!handled && interceptor != null) handled = interceptor.apply(result)
        if (!handled) handled = handleRoute(result, isSilentMode)
        // Passes true so that a failed decode shows no dialog here; the final error dialog below
        // covers that case.
        if (!handled) handled = handleExerciseQr(result, true)
        if (!handled && isSilentMode) {
            // Retries only once, because the second call has isSilentMode false and cannot recurse
            // again; e.g. "ab 12\n" is retried as "ab12".
            return handleScanResult(result.replace("\\s".toRegex(), ""), false)
        } else if (!handled) {
            showErrorDialog(R.string.scan_error_decode_failed)
        }
    }


    /**
     * Here onExit rescans instead of finishing, and onRetry opens /about and closes the activity.
     */
    private fun showVersionUpgradeDialog() {
        DialogBuilder(activity)
            .manager(activity.dialogManager)
            .message(activity.getString(R.string.scan_error_version))
            .cancelable(false)
            .negativeText(activity.getString(R.string.scan_exit))
            .positiveText(activity.getString(R.string.scan_error_version_upgrade))
            .listener(object : DialogListener {
                override fun onExit() {
                    restartScanCallback.invoke()
                }
                override fun onRetry() {
                    Router.getInstance().route(activity, "/about")
                    activity.finish()
                }
            })
            .build().show()
    }

    /**
     * The dialog is not cancelable, so the user must choose: onExit finishes the activity and
     * onRetry rescans.
     */
    private fun showErrorDialog(messageResId: Int) {
        DialogBuilder(activity)
            .manager(activity.dialogManager)
            .message(activity.getString(messageResId))
            .cancelable(false)
            .negativeText(activity.getString(R.string.scan_exit))
            .positiveText(activity.getString(R.string.scan_retry))
            .listener(object : DialogListener {
                override fun onExit() {
                    activity.finish()
                }

                override fun onRetry() {
                    restartScanCallback.invoke()
                }
            })
            .build().show()
    }

    private fun hasCourse(courseId: Int): Boolean {
        return CourseManager.instance().find(courseId) != null
    }

    private fun openAnswerCard(activity: Activity, courseId: Int, exerciseId: Long) {
        val coursePrefix = CourseManager.instance().prefix(courseId)
        // With no prefix for the course, a toast is shown and nothing opens; e.g. prefix "k" and
        // exercise 12 give "/k/exercise/12/answercard".
        if (CollectionUtils.isEmpty(coursePrefix)) {
            ToastUtils.showShort("请先在首页添加对应目标考试")
            return
        }
        val uri = "/${coursePrefix}/exercise/${exerciseId}/answercard"
        Router.getInstance().route(activity, uri)
    }

}
