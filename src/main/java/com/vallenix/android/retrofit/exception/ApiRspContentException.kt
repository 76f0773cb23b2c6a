/*
 * An exception for API responses whose content can't be used, carrying a numeric code and a
 * message. The companion factories build the message-only, invalid-packet and invalid-data cases,
 * each with the default code -1.
 */
package com.vallenix.android.retrofit.exception

open class ApiRspContentException @JvmOverloads constructor(@JvmField val code: Int = -1, val msg: String? = "", cause: Throwable? = null) : Exception(msg, cause) {

    /**
     * Only the message is printed; the code is left out.
     */
    override fun toString(): String {
        return "ApiRspContentException{" +
                "message='" + message + '\''.toString() +
                '}'.toString()
    }

    companion object {
        fun withMessage(msg: String): ApiRspContentException {
            return ApiRspContentException(msg = msg)
        }

        fun invalidPacket(): ApiRspContentException {
            return ApiRspContentException(msg = "返回数据包错误")
        }

        fun invalidData(): ApiRspContentException {
            return ApiRspContentException(msg = "返回数据错误")
        }
    }

}
