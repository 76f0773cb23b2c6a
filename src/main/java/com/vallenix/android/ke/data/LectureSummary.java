/*
 * Holds the data that describes one lecture: its id, title, code, episode sets, course and main
 * episode set ids, exam season, enrollment status and many feature flags. Nested types hold the
 * episode-set panel counts and the QQ, WeChat and user-group details. UserLectureGroup keeps a
 * group type and a JSON payload, and parses that payload into QqGroupEntity or WechatGroup only
 * when asked. Most fields have getters and only some have setters.
 */
package com.vallenix.android.ke.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.ExamSeason;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;

import unnamed.JsonUtils;

public class LectureSummary extends BaseData {
    public static final int CHANNEL_ONLINE = 1;
    public static final int CHANNEL_OFFLINE = -1;

    /**
     * id
     */
    private long lectureId;
    /**
     * 名称
     */
    private String title;
    /**
     * code
     */
    private String code;
    /**
     * Episode Set 列表
     */
    private ArrayList<EpisodeSet> episodeSets;
    /**
     * QQGroup 信息
     */
    private QqGroupEntity qqGroup;

    private boolean hasUserFormBeforeOrder;

    private boolean hasUserFormAfterOrder;

    private boolean hasImGroup;
    private String imGroupId;
    private boolean hasWatchStatPanel;
    //是否有练习
    private boolean hasUserLectureExercise;

    private boolean needAgreement;

    private int courseId;
    private int groupType;
    private UserLectureGroup group;
    private long mainEpisodeSetId;
    private WechatGroup wechatGroup;
    private EpisodeSetPanel episodeSetPanel;
    /**
     * 报考季
     */
    private ExamSeason examSeason;

    private int enrollStatus;

    /**
     * 排课的结束时间
     */
    private long timetableEndTime;


    private boolean displayMaterial;

    private boolean enabledTag;

    /**
     * A public field, unlike the others. It is false unless it is assigned directly or set when
     * the object is filled.
     */
    public boolean hasRedirectInstructorAfterPaid = false;

    private boolean enableLatestPlayableEpisode;

    /**
     * Counts of episode sets and episodes, plus an update time, with getters only.
     */
    public static class EpisodeSetPanel extends BaseData {
        private int episodeSetCount;
        private int episodeCount;
        private long updatedTime;

        public int getEpisodeSetCount() {
            return episodeSetCount;
        }

        public int getEpisodeCount() {
            return episodeCount;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }
    }

    /**
     * groupQrcodeId is public and may be null, so check it before use.
     */
    public static class WechatGroup extends BaseData {
        @Nullable
        public String groupQrcodeId;
        private String wxMiniUrl;

        public String getWxMiniUrl() {
            return wxMiniUrl;
        }

        public void setWxMiniUrl(String wxMiniUrl) {
            this.wxMiniUrl = wxMiniUrl;
        }
    }

    /**
     * Keeps a QQ group id and separate keys for Android and iOS. This type is also the parse
     * target for UserLectureGroup payloads.
     */
    public static class QqGroupEntity extends BaseData {
        private String qqGroupId;
        private String androidKey;

        public String getAndroidKey() {
            return androidKey;
        }

        public String getIosKey() {
            return iosKey;
        }

        private String iosKey;

        public String getQqGroupId() {
            return qqGroupId;
        }

        public void setQqGroupId(String qqGroupId) {
            this.qqGroupId = qqGroupId;
        }

        public void setAndroidKey(String androidKey) {
            this.androidKey = androidKey;
        }

        public void setIosKey(String iosKey) {
            this.iosKey = iosKey;
        }
    }

    public long getLectureId() {
        return lectureId;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public boolean isHasUserFormBeforeOrder() {
        return hasUserFormBeforeOrder;
    }

    public boolean isHasUserFormAfterOrder() {
        return hasUserFormAfterOrder;
    }

    public ArrayList<EpisodeSet> getEpisodeSets() {
        return episodeSets;
    }

    public QqGroupEntity getQqGroup() {
        return qqGroup;
    }

    public boolean isHasImGroup() {
        return hasImGroup;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public UserLectureGroup getGroup() {
        return group;
    }

    public long getMainEpisodeSetId() {
        return mainEpisodeSetId;
    }

    public int getCourseId() {
        return courseId;
    }

    public boolean hasWatchStatPanel() {
        return hasWatchStatPanel;
    }

    public WechatGroup getWechatGroup() {
        return wechatGroup;
    }

    public ExamSeason getExamSeason() {
        return examSeason;
    }

    public boolean isHasUserLectureExercise() {
        return hasUserLectureExercise;
    }

    /**
     * teachChannel is declared just below this getter, and in Java the order of field declarations
     * does not affect access.
     */
    public int getTeachChannel() {
        return teachChannel;
    }

    private int teachChannel;

    public boolean isNeedAgreement() {
        return needAgreement;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public EpisodeSetPanel getEpisodeSetPanel() {
        return episodeSetPanel;
    }

    public long getTimetableEndTime() {
        return timetableEndTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEnabledTag(boolean enabledTag) {
        this.enabledTag = enabledTag;
    }

    public boolean isDisplayMaterial() {
        return displayMaterial;
    }

    public boolean isEnabledTag() {
        return enabledTag;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWechatGroup(WechatGroup wechatGroup) {
        this.wechatGroup = wechatGroup;
    }

    public boolean isEnableLatestPlayableEpisode() {
        return enableLatestPlayableEpisode;
    }

    /**
     * groupType says which kind of group this is, and payload is JSON text that the two getters
     * below decode.
     */
    public static class UserLectureGroup extends BaseData {
        private int groupType;
        private String payload;

        public int getGroupType() {
            return groupType;
        }

        public String getPayload() {
            return payload;
        }

        // payload is JSON parsed into the group type
        public QqGroupEntity getQqGroup() {
            // The payload is parsed again on every call, with no caching. A null payload makes
            // toString throw a NullPointerException, so callers should call this only when payload
            // is set.
            return JsonUtils.fromJson(payload.toString(), QqGroupEntity.class);
        }

        /**
         * Parses the same payload as getQqGroup, so use the getter that matches groupType.
         */
        public WechatGroup getWechatGroup() {
            return JsonUtils.fromJson(payload.toString(), WechatGroup.class);
        }
    }
}
