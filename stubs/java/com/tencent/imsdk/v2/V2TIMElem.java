// Part of the IM SDK stand-in (see V2TIMManager): one element of a message; a message of this
// stand-in holds one element, so none has a next one.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    public V2TIMElem getNextElem() {
        return null;
    }
}
