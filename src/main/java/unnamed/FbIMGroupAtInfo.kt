package unnamed

import com.tencent.imsdk.v2.V2TIMGroupAtInfo

/** A group message that named the signed-in user. */
class FbIMGroupAtInfo(val sdkAtInfo: V2TIMGroupAtInfo) {
    val seq: Long
        get() = sdkAtInfo.seq
}
