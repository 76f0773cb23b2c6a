// Part of the IM SDK stand-in (see V2TIMManager): the answer of a call that gives no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
