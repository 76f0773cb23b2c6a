/*
 * Read-only holder of one lecture comment as deserialized: its ids, time, score and text, and the
 * author's nickname, avatar, member badge info and IP location.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

/** A student's comment on a lecture, with its five-grade score. */
public class LectureComment extends BaseData {
    private long id;
    private long lectureId;
    private long createdTime;
    /**
     * A float, so a fractional score out of five is kept as received.
     */
    private float fiveGradeScore;
    private String comment;
    private String nickName;
    private String avatar;
    /**
     * Member badge data for the author, shown next to the nickname.
     */
    private MemberIconInfo memberInfo;
    private String ipLocation;

    public long getId() {
        return id;
    }

    public long getLectureId() {
        return lectureId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public float getFiveGradeScore() {
        return fiveGradeScore;
    }

    public String getComment() {
        return comment;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public MemberIconInfo getMemberInfo() {
        return memberInfo;
    }

    public String getIpLocation() {
        return ipLocation;
    }
}
