// Part of the IM SDK stand-in (see V2TIMManager): one message, as the signed-in user sees it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    String msgID = "";
    String sender;
    String userID;
    String groupID;
    long timestamp;
    long seq;
    long random;
    boolean self;
    boolean peerRead;
    boolean needReadReceipt;
    int status;
    V2TIMElem elem;
    String cloudCustomData;
    String localCustomData;
    String nickName;
    String nameCard;
    String friendRemark;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message; null in a group. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        if (elem instanceof V2TIMTextElem) {
            return V2TIM_ELEM_TYPE_TEXT;
        } else if (elem instanceof V2TIMCustomElem) {
            return V2TIM_ELEM_TYPE_CUSTOM;
        } else if (elem instanceof V2TIMFaceElem) {
            return V2TIM_ELEM_TYPE_FACE;
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elem instanceof V2TIMFaceElem ? (V2TIMFaceElem) elem : null;
    }

    /** Images, sounds, videos, files, places, group notes and merged messages: none on this machine. */
    public V2TIMElem getImageElem() {
        // This getter and the six like it are typed V2TIMElem here, whereas the SDK returns its
        // own element class for each, such as V2TIMImageElem or V2TIMSoundElem.
        return null;
    }

    public V2TIMElem getSoundElem() {
        return null;
    }

    public V2TIMElem getVideoElem() {
        return null;
    }

    public V2TIMElem getFileElem() {
        return null;
    }

    public V2TIMElem getLocationElem() {
        return null;
    }

    public V2TIMElem getGroupTipsElem() {
        return null;
    }

    public V2TIMElem getMergerElem() {
        return null;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    /** The same message as another user sees it. */
    V2TIMMessage copyFor(String viewer) {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.sender = sender;
        copy.groupID = groupID;
        copy.userID = groupID != null ? null : (viewer.equals(sender) ? userID : sender);
        copy.timestamp = timestamp;
        copy.seq = seq;
        copy.random = random;
        copy.self = viewer.equals(sender);
        copy.needReadReceipt = needReadReceipt;
        copy.status = status;
        copy.elem = elem;
        copy.cloudCustomData = cloudCustomData;
        copy.nickName = nickName;
        copy.nameCard = nameCard;
        return copy;
    }
}
