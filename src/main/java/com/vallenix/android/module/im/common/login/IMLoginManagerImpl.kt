/*
 * Runs a single shared IM login flow and fans its outcome out to waiting callers and registered
 * listeners. login() turns guests away at once and answers at once when already logged in.
 * Otherwise it queues the caller's callback, and a synchronized check with the LOGGING_IN status
 * lets only one login run at a time. A running login fetches the config, stores it in imConfig,
 * fetches a signature with that config's appId and hands the result to loginTui. TuiLoginCallback
 * settles the queued callbacks on success, and notifyLoginFailed drains them on any failure.
 */
package com.vallenix.android.module.im.common.login

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountManager
import unnamed.IMHelper
import unnamed.IMApis
import unnamed.ImCallback
import unnamed.ImLoginDefaults
import unnamed.ImLoginService
import unnamed.ImLogger
import unnamed.ImSdkCallback
import unnamed.ImSdkListener
import unnamed.ImSdkManager
import unnamed.LocalBroadcastHelper
import unnamed.StatusListener
import unnamed.TuiCallback
import unnamed.TuiLogin
import unnamed.TuiLoginParams

internal object IMLoginManagerImpl : ImLoginService {
    private val listeners: ConcurrentLinkedQueue<StatusListener> = ConcurrentLinkedQueue()
    /**
     * Each key here gets the same onRefresh, onPageSelected and onError calls as the listeners
     * queue; the mapped strings are never read in this object.
     */
    private val identifiers: ConcurrentHashMap<StatusListener, String> = ConcurrentHashMap()
    override fun getListeners() = listeners
    override fun getIdentifiers() = identifiers
    private val loginCallbacks: ConcurrentLinkedQueue<ImCallback<Boolean>> = ConcurrentLinkedQueue()
    /**
     * This is only the local view of the status; getLoginStatus reconciles it with the SDK's own
     * status each time it is called.
     */
    private val loginStatus: AtomicReference<FbIMLoginStatus> = AtomicReference(FbIMLoginStatus.NOT_LOGGED_IN)

    // 过期时间，单位为毫秒
    private val loginExpireTime: AtomicReference<Long> = AtomicReference(0)
    /**
     * This stays empty until the first fetchConfig succeeds, and loginTui reads its appId.
     */
    val imConfig: AtomicReference<FbImConfig> = AtomicReference()

    private val loginListener = object : ImSdkListener() {}

    private fun clearLoginState() {
        loginExpireTime.set(0)
        loginStatus.set(FbIMLoginStatus.NOT_LOGGED_IN)
        IMHelper.logout()
    }

    /**
     * Only onSuccess sends the local "fb_im_logout" broadcast; onError just forwards the error and
     * logs it.
     */
    internal class LogoutCallback(
        private val callback: ImCallback<Boolean>?, private val apiName: String,
        private val extras: Map<String, String>
    ) : ImSdkCallback {
        override fun onError(errorCode: Int, errorMsg: String) {
            callback?.onError(errorCode, errorMsg)
            ImLogger.logApiError(apiName, errorCode, errorMsg, extras)
        }

        override fun onSuccess() {
            callback?.onSuccess(true)
            val intent = Intent("fb_im_logout")
            LocalBroadcastHelper.getManager(Utils.getApp()).sendBroadcast(intent)
            ImLogger.logApiSuccess(apiName, extras)
        }
    }

    /**
     * force is sent to the signature request as 1 or 0, and a null forceToken is sent as an empty
     * string.
     */
    override fun login(force: Boolean, forceToken: String?, callback: ImCallback<Boolean>?) {
        if (AccountManager.getInstance().isGuest()) {
            callback?.onError(-1, "登录失败，请先登录粉笔账号。")
            return
        }
        if (isLoggedIn()) {
            // 已登录。
            callback?.onSuccess(true)
            return
        }
        // 回调先入队，登录结束后统一通知。
        synchronized(this) {
            callback?.let {
                loginCallbacks.add(it)
            }
            if (isLoggingIn()) {
                // 登录中，等待当前登录结束。
                return
            }
            // The status is set inside the lock, so a concurrent call that enters afterwards sees
            // LOGGING_IN and only adds its callback.
            loginStatus.set(FbIMLoginStatus.LOGGING_IN)
        }
        // Listeners are notified outside the lock.
        for (listener in listeners) {
            listener.onRefresh()
        }
        for ((k, _) in identifiers) {
            k.onRefresh()
        }
        // 先拉取配置，再用配置中的 appId 拉取签名。
        IMApis.createApi()
            .fetchConfig()
            .flatMap { configRsp ->
                val config = configRsp.dataWhenSuccess!!
                imConfig.set(config)
                IMApis.createApi().fetchSignature(if (force) 1 else 0, config.appId,
                    2, forceToken ?: "")
            }
            .subscribe(object : BaseRspObserver<FbIMSignature>() {
                override fun onSuccess(data: FbIMSignature) {
                    // The signature's identifier and sig become the SDK login credentials.
                    loginTui(data.identifier, data.sig, force)
                }

                override fun onFailed(code: Int, e: Throwable?) {
                    notifyLoginFailed("Fb server", code, e?.message)
                }
            })
    }

    // 先清空本地登录状态，再退出 SDK 登录。
    override fun logout(callback: ImCallback<Boolean>?) {
        // The user id is read before clearLoginState runs, because getUserId returns "" whenever
        // isLoggedIn() is false.
        val extras = mapOf<String, String>("im_user" to getUserId())
        clearLoginState()
        ImSdkManager.getInstance()
            .logout(LogoutCallback(callback, "V2TIMManager.getInstance().logout", extras))
    }

    override fun isLoggedIn(): Boolean {
        return ImLoginDefaults.isLoggedIn(this)
    }

    fun isLoggingIn(): Boolean {
        return ImLoginDefaults.isLoggingIn(this)
    }

    override fun getUserId(): String {
        return if (isLoggedIn()) ImSdkManager.getInstance().loginUserId ?: "" else ""
    }

    /**
     * Pending login callbacks are dropped here without being notified.
     */
    override fun clearListeners() {
        ImSdkManager.getInstance().removeListener(loginListener)
        loginCallbacks.clear()
    }

    /**
     * loginListener is removed first and then added back.
     */
    override fun clear() {
        ImSdkManager.getInstance().removeListener(loginListener)
        ImSdkManager.getInstance().addListener(loginListener)
    }

    override fun getLoginStatus(): FbIMLoginStatus {
        val imSdkLoginStatus = FbIMLoginStatus.fromSdkStatus(ImSdkManager.getInstance().status)
        val currentLoginStatus = loginStatus.get()
        // SDK 尚未登录但本地正在登录时，以本地状态为准
        if (imSdkLoginStatus == FbIMLoginStatus.NOT_LOGGED_IN && currentLoginStatus == FbIMLoginStatus.LOGGING_IN) {
            return currentLoginStatus
        }
        // In every other case the SDK status wins and overwrites the local one. For example, an
        // SDK status of LOGGED_IN turns a local NOT_LOGGED_IN into LOGGED_IN.
        loginStatus.set(imSdkLoginStatus)
        return imSdkLoginStatus
    }

    private fun notifyLoginFailed(
        apiName: String,
        errorCode: Int,
        errorMsg: String?,
        extras: Map<String, String>? = null
    ) {
        // The state is reset and the queue drained under the lock, so the next login() can start a
        // fresh attempt. The drained callbacks are then called outside the lock.
        val pending = synchronized(this) {
            loginExpireTime.set(0)
            loginStatus.set(FbIMLoginStatus.NOT_LOGGED_IN)
            // poll() returns null once the queue is empty, and that null ends the sequence.
            generateSequence { loginCallbacks.poll() }.toList()
        }
        for (callback in pending) {
            callback.onError(errorCode, errorMsg)
        }
        for (listener in listeners) {
            listener.onError(errorCode, errorMsg ?: "")
        }
        for ((k, _) in identifiers) {
            k.onError(errorCode, errorMsg ?: "")
        }
        // extras is null on the server-failure path from login().
        ImLogger.logApiError(apiName, errorCode, errorMsg, extras)
    }

    internal class TuiLoginCallback(
        private val apiName: String,
        private val extras: Map<String, String>
    ) : TuiCallback() {
        /**
         * This writes the outer object's state directly, because the class is nested in the
         * singleton.
         */
        override fun onLoginSuccess() {
            loginStatus.set(FbIMLoginStatus.LOGGED_IN)
            for (callback in loginCallbacks) {
                callback.onSuccess(true)
            }
            loginCallbacks.clear()
            // 设置 Token 过期时间
            loginExpireTime.set(ImSdkManager.getInstance().expireSeconds * 1000)

            IMHelper.onIdentifyObtained()

            for (listener in listeners) {
                listener.onPageSelected(getUserId())
            }
            for ((k, _) in identifiers) {
                k.onPageSelected(getUserId())
            }
            // im_user is added to the login extras only after login succeeds, when getUserId can
            // return the new id.
            val finalExtras = extras + mapOf<String, String>("im_user" to getUserId())
            ImLogger.logApiSuccess(apiName, finalExtras)
        }

        override fun onLoginError(errorCode: Int, errorMsg: String) {
            notifyLoginFailed(apiName, errorCode, errorMsg, extras)
        }
    }

    private fun loginTui(identifier: String, userSig: String, isForce: Boolean) {
        val apiName = "TUILogin.login"
        val extras = mapOf(
            "im_identify" to identifier,
            "im_force" to isForce.toString()
        )
        // 日志级别随调试模式切换
        val loginParams =
            TuiLoginParams().apply { this.setLogLevel(if (!FbAppConfig.getInstance().isDebugMode) 6 else 3) }
        // imConfig must already be set by fetchConfig, and its appId must parse as an Int or
        // parseInt throws.
        TuiLogin.login(
            Utils.getApp(),
            Integer.parseInt(imConfig.get().appId),
            identifier,
            userSig,
            loginParams,
            TuiLoginCallback(apiName, extras)
        )
    }
}
