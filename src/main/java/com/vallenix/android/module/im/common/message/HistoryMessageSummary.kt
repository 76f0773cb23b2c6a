/*
 * Formats a message as its id and type joined by a colon, as a transform function.
 */
package com.vallenix.android.module.im.common.message

private object HistoryMessageSummary : Function1<FbIMMessage, CharSequence> {
    override fun invoke(it: FbIMMessage): CharSequence {
        return "${it.msgId}:${it.type}"
    }

}
