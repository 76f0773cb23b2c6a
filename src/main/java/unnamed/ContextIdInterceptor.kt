/*
 * OkHttp interceptor that appends client_context_id, read from SensorsDataTracker, as a query
 * parameter on outgoing requests, unless forbiddenChangeUrl returns true for that URL or the id is
 * empty. After the chain proceeds, the response is rebuilt around a request whose URL has that
 * parameter removed, so code reading response.request sees the URL without it.
 */
package unnamed

import android.text.TextUtils
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ContextIdInterceptor(private val forbiddenChangeUrl: (String) -> Boolean) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        //判断当前请求是否需要添加 client_context_id
        val urlStr = request.url.toString()
        val contextId = SensorsDataTracker.getContextId()
        val needAddClientContextId =
            !forbiddenChangeUrl(urlStr) && !(TextUtils.isEmpty(contextId))

        //设置 client_context_id
        if (needAddClientContextId) {
            val newUrl: HttpUrl =
                request.url.newBuilder().addQueryParameter("client_context_id",
                    contextId).build()
            request = request.newBuilder().url(newUrl).build();
        }

        //请求拦截处理结束，提交请求
        val response = chain.proceed(request)

        // Reuses the same flag, so responses to requests that were not changed pass through as
        // they are.
        if (needAddClientContextId) {
            //清除 client_context_id
            val newUrl: HttpUrl =
                response.request.url.newBuilder().removeAllQueryParameters("client_context_id")
                    .build()
            val newRequest = response.request.newBuilder().url(newUrl).build()

            //响应拦截处理结束
            return response.newBuilder().request(newRequest).build()
        }

        //响应拦截处理结束
        return response;
    }

    companion object
}
