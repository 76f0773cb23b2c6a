package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation

// mark type 2 flags a conversation as marked unread
fun FbIMConversation.markedUnread(): Boolean {
    // True whenever 2 appears anywhere in the list, whatever other marks it holds.
    return markList.contains(2L)
}
