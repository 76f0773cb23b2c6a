/*
 * Describes a failed IM SDK API call through its API name, response code, reason and request
 * context. The exception message carries only the code and reason, while toString also lists the
 * API name and the context.
 */
package com.vallenix.android.module.im.common.exception

/**
 * im-sdk 请求异常
 *
 * @param apiName api名称
 * @param code 响应code
 * @param reason 错误信息
 * @param contextParams 请求上下文参数表
 */
class FbIMSdkApiException @JvmOverloads constructor(
        val apiName: String,
        val code: Int,
        val reason: String?,
        val contextParams: Map<String, Any> = emptyMap(),
) : Exception("请求错误($code)：${reason}") {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -6832557901812129313
    }

    override fun toString(): String {
        // With an empty contextParams, nothing follows "Context params: ". Otherwise the entries
        // appear as key=value pairs joined by commas, for example a=1,b=2.
        return "Im api failed. " +
                "Api [$apiName], " +
                "code [$code], " +
                "reason [$reason]. " +
                "Context params: ${contextParams.map { "${it.key}=${it.value}" }.joinToString(",")}"
    }
}
