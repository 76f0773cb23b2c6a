/*
 * Sets up networking at startup. init first initializes ApcIdManager, then builds the interceptor
 * list: the HTTP DNS interceptor with its host rules and the force-update interceptor. It also
 * builds a Moshi-based converter and passes all of this to NetworkInitializer. Callbacks supply
 * host checks, the DNS config, request-error handling and coroutine exception reporting.
 */
package com.ralmedor.android.health.config.network

import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.business.common.RemoteConfig
import com.vallenix.android.business.common.api.ApcIdManager
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.json.JsonMapper
import okhttp3.Interceptor
import unnamed.ArrayUtil
import unnamed.ForceUpdateInterceptor
import unnamed.HostValidator
import unnamed.HttpDnsConfig
import unnamed.HttpDnsInterceptor
import unnamed.JsonConverterFactory
import unnamed.NetworkInitializer
import unnamed.PrivacyState

object NetworkConfig {
    /**
     * Remote config is read again on every access. The result is null when no "dnspod" config is
     * present.
     */
    val dnspodConfig: HttpDnsConfig?
        get() {
            val dnspodConfig =
                RemoteConfig.getConfig("dnspod", RemoteConfig.DnspodConfig::class.java).get()
            return if (dnspodConfig == null) null else HttpDnsConfig(dnspodConfig.dnspodId, dnspodConfig.dnspodKey)
        }

    fun init(application: Application) {
        ApcIdManager.init(application)

        val httpDnsInterceptor = HttpDnsInterceptor()
        // The rules are added before the interceptor is handed to NetworkInitializer.
        httpDnsInterceptor.rules.addAll(getHostRules())
        val interceptors: List<Interceptor> = ArrayUtil.toList(
            httpDnsInterceptor,
            ForceUpdateInterceptor {
                // Privacy state is read each time this lambda runs, not captured once at init.
                isPrivacyAgreed
            })

        val jsonMapper = JsonMapper.moshi()
        val converterFactory = JsonConverterFactory.of(jsonMapper)
        NetworkInitializer.initialize(
            application,
            { isHostAllowed(it) },
            converterFactory,
            interceptors,
            { dnspodConfig },
            { code, throwable -> handleRequestError(code, throwable) },
            { context, th -> CoroutineCaughtExceptionHandler.handleException(context, th) }
        )
    }

    fun getHostRules(): List<HttpDnsInterceptor.HostRule> {
        val list: MutableList<HttpDnsInterceptor.HostRule> = ArrayList()
        // The pattern escapes the dots and has .* at both ends, so it matches any host text that
        // contains that domain.
        list.add(HttpDnsInterceptor.HostRule(".*ke\\.vitalapp\\.example.*", "ke.vitalapp.example", "keapi.vitalapp.example/common"))
        return list
    }

    /**
     * 隐私协议是否已同意
     */
    private val isPrivacyAgreed: Boolean
        get() = PrivacyState.isAgreed()

    private fun isHostAllowed(host: String): Boolean {
        return HostValidator.isValid(host)
    }

    private fun handleRequestError(it: Int, u: Throwable): Boolean {
        // Errors on the main thread go to AppRuntime. On any other thread the result is false and
        // nothing is handled.
        return if (ThreadUtils.isMainThread()) {
            AppRuntime.getInstance().handleError(it, u)
        } else {
            false
        }
    }
}
