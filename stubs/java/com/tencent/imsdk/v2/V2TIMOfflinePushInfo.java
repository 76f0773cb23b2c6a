// Part of the IM SDK stand-in (see V2TIMManager): how a message is pushed to an offline receiver;
// nothing is pushed on this machine.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
