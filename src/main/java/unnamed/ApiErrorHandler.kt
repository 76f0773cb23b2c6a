/*
 * Maps network and API failures to user-facing messages, shows them as toasts, and passes HTTP
 * failures to an optional callback. getErrorMessage dispatches on the exception type and sends
 * HttpException to getMessageForHttpError, which prefers a server-supplied message over
 * status-code text. Certificate problems are found by walking the cause chain. handleError is the
 * combined entry point: it keeps only API-type errors, optionally toasts, hands HTTP errors to the
 * predicate registered through setErrorHandler, then logs. That predicate lives in one object-wide
 * field, so each setErrorHandler call replaces the previous one.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.data.TikuErrorRsp
import com.vallenix.android.retrofit.exception.ApiException
import com.vallenix.android.retrofit.exception.ApiRspContentException

import java.io.IOException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException

import retrofit2.HttpException

object ApiErrorHandler {
    /**
     * Receives the HTTP status and the exception; its result comes back from invokeErrorCallback,
     * but handleError discards it.
     */
    private var retryPredicate: BinaryFunction<Int, Throwable, Boolean>? = null

    fun getMessageForHttpError(e: HttpException): String? {
        var errMsg: String? = null
        val code: Int = e.code()
        e.response()?.let {
            // A non-blank message parsed from the error body wins over every status-code message
            // below.
            val errRsp: TikuErrorRsp? = TikuErrorRsp.parse(e.response()!!.errorBody())
            if (errRsp != null && !errRsp.message.isNullOrBlank()) {
                return errRsp.message
            }
        }
        // Order matters: 504 while offline gives the network text, but 504 while connected falls
        // into the >500 branch. 500 itself, and codes such as 400 or 403, leave the result null.
        if (code == 404) {
            errMsg = "请求的数据不存在：" + e.response()?.raw()?.request?.url
        }
        else if (code == 504 && !NetworkUtils.isConnected()) {
            errMsg = "网络不可用，请检查网络设置"
        } else if (code > 500) {
            errMsg = "服务器升级中，请稍后使用"
        } else if (code == 401) {
            errMsg = "认证失败，请重新登录"
        } else if (code == 406 || code == 425) {
            errMsg =
                "当前帐号通过其他客户端登录，你被迫下线，如果这不是你本人的操作，那么你的密码有可能已经泄露，请重新登录后进入个人中心修改密码"
        }
        return errMsg
    }


    fun getErrorMessage(e: Throwable): String? {
        var errMsg: String? = null
        if (e is HttpException) {
            errMsg = getMessageForHttpError(e)
        } else if (e is ApiRspContentException) {
            errMsg = e.message
        } else if (e is IOException
            && (e !is ApiException)
        ) {
            // A SocketTimeoutException gives the timeout text; any other IOException gets its own
            // message after a fixed prefix.
            errMsg = if (e is SocketTimeoutException) "请求超时" else "IO异常:" + e.message
        } else if (e is ApiException) {
            errMsg = (e as ApiException).message
        } else if (isCertificateError(e)) {
            errMsg = "您的手机时间不正确，请调整手机时间"
        } else {
            // Unrecognised throwables are only logged and return null, which showErrorToast
            // replaces with its fallback text.
            AppLogger.logger.debug(ExternalMarker.create("http_unknown_exception"), "", e)
        }
        return errMsg
    }


    /**
     * Checks at most 30 levels of the cause chain and stops early on a self-referencing cause. It
     * matches the expired and not-yet-valid exceptions from both the java and javax packages, or a
     * CertPathValidatorException whose message contains the out-of-date text.
     */
    fun isCertificateError(e: Throwable): Boolean {
        var cause: Throwable? = e
        var depth = 0
        while (cause != null && depth < 30) {
            if (cause is CertificateExpiredException || cause is CertificateNotYetValidException
                || cause is javax.security.cert.CertificateExpiredException
                || cause is javax.security.cert.CertificateNotYetValidException
            ) {
                return true
            }
            if (cause is CertPathValidatorException) {
                if (cause.message != null) {
                    val msg: String = cause.message!!
                    if (msg.contains("its validity interval is out-of-date")) {
                        return true
                    }
                }
            }
            if (cause === cause.cause) {
                break
            }
            cause = cause.cause
            depth++
        }
        return false
    }

    /**
     * 弹出错误提示
     *
     * @param e
     * @param otherToast 当无法解析错误时toast显示的内容
     * @return 返回boolean true代表已处理，无需再提示
     */
    fun showErrorToast(e: Throwable, otherToast: String = "网络不可用"): Boolean {
        var errMsg: String? = getErrorMessage(e)
        if (errMsg == null) {
            errMsg = otherToast
        }
        // Returns false only when the resolved text is blank, for example when nothing is resolved
        // and the caller passes a blank fallback.
        if (!errMsg.isBlank()) {
            ToastUtils.showShort(errMsg)
            return true
        }
        return false
    }

    fun setErrorHandler(retryPredicate: BinaryFunction<Int, Throwable, Boolean>?) {
        this.retryPredicate = retryPredicate
    }
    fun handleError(e: Throwable, toast: Boolean) {
        // Any IOException counts, timeouts included; other throwables are ignored completely,
        // without a toast, callback or log.
        if (!isApiError(e)) {
            return
        }
        if (toast) {
            showErrorToast(e)
        }
        if (e is HttpException) {
            // Only HttpException reaches the callback, keyed by its status code.
            invokeErrorCallback(e.code(), e)
        }
        AppLogger.logger.warn("Fb api exception:", e)
    }

    fun invokeErrorCallback(code: Int, e: Throwable): Boolean {
        return if (retryPredicate != null) {
            retryPredicate!!.invoke(code, e)
        } else false
    }

    fun isApiError(e: Throwable): Boolean {
        return (e is HttpException
                || e is ApiRspContentException ||
                (e is IOException)
                || e is ApiException)
    }
}
