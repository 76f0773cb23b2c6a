// Part of the IM SDK stand-in (see V2TIMManager): told when the signed-in user is signed out.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
