// Part of the live streaming engine stand-in (see engine/LiveEngine): a snapshot of one live room
// (the teacher, who speaks, the mic queue and its mode, the large view, class start) that the
// engine hands to onRoomInfo and keeps up to date.
package com.vallenix.android.truman.common.data;

import java.util.ArrayList;
import java.util.List;

public class RoomInfo {
    private int teacherId;
    private Speaker teacherSpeaker;
    private Speaker currSpeaker;
    private int largeUid;
    private int videoStyle;
    /** 0 one speaker at a time, 1 several speakers, 2 scramble for the mic. */
    private int micMode;
    private boolean micOpen;
    private boolean videoMicOpen;
    private boolean microphoneQueueOpen;
    private boolean micApplyPause;
    private int micTime;
    private int micTimeRemain;
    private long startTime;
    private int userCount;
    private final List<Speaker> speakingUserList = new ArrayList<>();
    private final List<Speaker> microphoneList = new ArrayList<>();
    private final List<Speaker> videoSpeakers = new ArrayList<>();
    private final List<GroupInfo> discGroupInfos = new ArrayList<>();
    private final List<MicStatus> micStatusList = new ArrayList<>();
    private final List<BizAttr> bizAttrs = new ArrayList<>();
    /** Mic status by user: 10 may apply, 11 queued, 12 speaking, 20/21 free mic unmuted/muted. */
    private final java.util.Map<Integer, Integer> micStatus = new java.util.HashMap<>();

    public RoomInfo() {
    }

    public RoomInfo(int teacherId, long startTime, int userCount) {
        this.teacherId = teacherId;
        this.startTime = startTime;
        this.userCount = userCount;
    }

    public int getTeacherId() { return teacherId; }
    public boolean isTeacher(int userId) { return userId == teacherId; }
    public Speaker getTeacherSpeaker() { return teacherSpeaker; }
    /** A stand-in for the teacher until the teacher's own speaker arrives. */
    public void setMockTeacherSpeaker(Speaker speaker) {
        if (teacherSpeaker == null || teacherSpeaker.getId() != speaker.getId()) {
            teacherSpeaker = speaker;
        }
    }
    public Speaker getCurrSpeaker() { return currSpeaker; }
    public int getLargeUid() { return largeUid; }
    public void setLargeUid(int largeUid) { this.largeUid = largeUid; }
    public void setLargeUid(long largeUid) { this.largeUid = (int) largeUid; }
    public int getVideoStyle() { return videoStyle; }
    public void setVideoStyle(int videoStyle) { this.videoStyle = videoStyle; }
    public int getMicMode() { return micMode; }
    public boolean isMicOpen() { return micOpen; }
    public boolean isVideoMicOpen() { return videoMicOpen; }
    public boolean isMicrophoneQueueOpen() { return microphoneQueueOpen; }
    public void setMicrophoneQueueOpen(boolean open) { this.microphoneQueueOpen = open; }
    public void setMicOpen(boolean micOpen) { this.micOpen = micOpen; }
    public boolean isMicApplyPause() { return micApplyPause; }
    public int getMicTime() { return micTime; }
    public int getMicTimeRemain() { return micTimeRemain; }
    public void setMicTimeRemain(int micTimeRemain) { this.micTimeRemain = micTimeRemain; }
    public long getStartTime() { return startTime; }
    public boolean isClassStart() { return startTime > 0; }
    public int getUserCount() { return userCount; }
    public List<Speaker> getSpeakingUserList() { return speakingUserList; }
    public List<Speaker> getMicrophoneList() { return microphoneList; }
    public List<GroupInfo> getDiscGroupInfos() { return discGroupInfos; }
    public List<MicStatus> getMicStatusList() { return micStatusList; }
    public int getVideoSpeakerCount() { return videoSpeakers.size(); }
    public Speaker getSpeakerByIndex(int index) { return videoSpeakers.get(index); }

    public BizAttr getBizAttr(String key) {
        for (BizAttr attr : bizAttrs) {
            if (key.equals(attr.getKey())) {
                return attr;
            }
        }
        return null;
    }

    public Speaker getSpeakerByUid(int userId) {
        if (teacherSpeaker != null && teacherSpeaker.getId() == userId) {
            return teacherSpeaker;
        }
        for (Speaker speaker : speakingUserList) {
            if (speaker.getId() == userId) {
                return speaker;
            }
        }
        for (Speaker speaker : microphoneList) {
            if (speaker.getId() == userId) {
                return speaker;
            }
        }
        return null;
    }

    public Speaker getSpeakerByUid(long userId) {
        return getSpeakerByUid((int) userId);
    }

    public int getSpeakerMicStatus(int userId) {
        Integer status = micStatus.get(userId);
        return status == null ? 10 : status;
    }

    public int getSpeakerMicStatus(long userId) {
        return getSpeakerMicStatus((int) userId);
    }

    /** The engine's own bookkeeping when a user's mic changes. */
    public void setSpeakerMicStatus(int userId, int status) {
        micStatus.put(userId, status);
    }
}
