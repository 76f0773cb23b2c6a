// Part of the IM SDK stand-in (see V2TIMManager): the answer of a message send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
}
