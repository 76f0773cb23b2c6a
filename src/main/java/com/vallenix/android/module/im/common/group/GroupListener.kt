/*
 * Declares the callbacks a group's message events reach, each with an empty default so a listener
 * overrides only the ones it needs; also gives the SDK's group manager and message element types
 * local names.
 */
package com.vallenix.android.module.im.common.group

import com.tencent.imsdk.v2.V2TIMElem
import com.vallenix.android.module.im.common.message.FbIMMessage
import unnamed.ImEventListener
import unnamed.ImGroupManager

/** Told of a group's messages: new, changed, deleted and read. */
interface GroupListener : ImEventListener {
    fun onNewMessage(message: FbIMMessage?) {}
    fun onMessageUpdated(message: FbIMMessage?) {}
    fun onMessageDeleted(message: FbIMMessage?) {}
    fun onMessageReadReceipt(message: FbIMMessage?) {}
}

typealias IMGroupManager = ImGroupManager
typealias GroupMessageElem = V2TIMElem
