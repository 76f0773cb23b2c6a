/*
 * Holds one comment on an episode: its author, text, scores, status, like state, avatar, member
 * icon and IP location. It implements Parcelable, but only the first nine fields are written and
 * read, in one fixed order. So likeCount, liked, avatar, memberInfo and ipLocation come back as
 * defaults (0, false or null) after a parcel round trip. The nickname getter never returns an
 * empty name, because it falls back to the user id.
 */
package com.vallenix.android.ke.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

import unnamed.StringUtils;

public class EpisodeComment extends BaseData implements Parcelable {

    public static final String NORMAL = "NORMAL";
    public static final String OFFLINE = "OFFLINE";

    private int id;
    private long createdTime;
    private String status;
    private int userId;
    private float score;
    private float fiveGradeScore;
    private long episodeId;
    private String comment;
    private String nickName;
    private int likeCount;
    private boolean liked;
    private String avatar;
    private MemberIconInfo memberInfo;
    private String ipLocation;

    public EpisodeComment() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, createdTime, status, userId, score, fiveGradeScore, episodeId, comment and
        // nickName. The Parcel constructor must read them in exactly this order. Adding a field
        // means changing both places at the same point in the sequence, or later values are read
        // into the wrong fields.
        dest.writeInt(id);
        dest.writeLong(createdTime);
        dest.writeString(status);
        dest.writeInt(userId);
        dest.writeFloat(score);
        dest.writeFloat(fiveGradeScore);
        dest.writeLong(episodeId);
        dest.writeString(comment);
        dest.writeString(nickName);
    }

    /**
     * Reads the same nine values in the same order that writeToParcel writes them. Fields not
     * written stay at their defaults.
     */
    public EpisodeComment(Parcel in) {
        this.id = in.readInt();
        this.createdTime = in.readLong();
        this.status = in.readString();
        this.userId = in.readInt();
        this.score = in.readFloat();
        this.fiveGradeScore = in.readFloat();
        this.episodeId = in.readLong();
        this.comment = in.readString();
        this.nickName = in.readString();
    }

    /**
     * Parcelable needs this to rebuild instances, and it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<EpisodeComment> CREATOR = new Parcelable.Creator<EpisodeComment>() {
        @Override
        public EpisodeComment createFromParcel(Parcel source) {
            return new EpisodeComment(source);
        }

        @Override
        public EpisodeComment[] newArray(int size) {
            return new EpisodeComment[size];
        }
    };

    public int getId() {
        return id;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public float getScore() {
        return score;
    }

    public float getFiveGradeScore() {
        return fiveGradeScore;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public String getComment() {
        return comment;
    }

    // Falls back to the user id when no nickname is set
    public String getNickName() {
        // For example, a null or empty nickName with userId 42 gives "42". Any other nickname is
        // returned unchanged.
        return StringUtils.isEmpty(nickName) ? String.valueOf(userId) : nickName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getAvatar() {
        return avatar;
    }

    public MemberIconInfo getMemberInfo() {
        return memberInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setFiveGradeScore(float fiveGradeScore) {
        this.fiveGradeScore = fiveGradeScore;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIpLocation() {
        return ipLocation;
    }


    public void setMemberInfo(MemberIconInfo memberInfo) {
        this.memberInfo = memberInfo;
    }
}
