// Part of the IM SDK stand-in (see V2TIMManager): the answer of a call, its value or an error.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T value);

    void onError(int code, String desc);
}
