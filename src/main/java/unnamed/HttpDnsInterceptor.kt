package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests for a host to where it is served: the first rule whose pattern matches the whole
 * URL replaces the rule's host in it with the rule's target, which may carry a path prefix
 * (https://ke.example/a becomes https://keapi.example/common/a).
 */
class HttpDnsInterceptor : Interceptor {
    val rules: MutableList<HostRule> = ArrayList()

    class HostRule(pattern: String, val host: String, val target: String) {
        val regex = Regex(pattern)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val rule = rules.firstOrNull { it.regex.matches(url) } ?: return chain.proceed(request)
        val rewritten = url.replaceFirst(rule.host, rule.target)
        return chain.proceed(request.newBuilder().url(rewritten).build())
    }
}
