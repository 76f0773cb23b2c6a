// Part of the live streaming engine stand-in (see engine/LiveEngine): a user who holds or waits
// for the mic, with the media that user sends and what the room lets through.
package com.vallenix.android.truman.common.data;

public class Speaker {
    private int id;
    private String name;
    private String avatar;
    private int type;
    private int micId;
    private long speakStart;
    private boolean audioOpen;
    private boolean videoOpen;
    private boolean audioPermission;
    private boolean videoPermission;
    private boolean audioFiltered;
    private boolean videoFiltered;
    private boolean device;

    public Speaker() {
    }

    public Speaker(UserInfo userInfo) {
        this.id = userInfo.getId();
        this.name = userInfo.getName();
        this.avatar = userInfo.getAvatar();
        this.type = userInfo.getType();
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public int getType() { return type; }
    public int getMicId() { return micId; }
    public void setMicId(int micId) { this.micId = micId; }
    public long getSpeakStart() { return speakStart; }
    public void setSpeakStart(long speakStart) { this.speakStart = speakStart; }
    public boolean isAudioOpen() { return audioOpen; }
    public void setAudioOpen(boolean audioOpen) { this.audioOpen = audioOpen; }
    public boolean isVideoOpen() { return videoOpen; }
    public void setVideoOpen(boolean videoOpen) { this.videoOpen = videoOpen; }
    public boolean hasAudioPermission() { return audioPermission; }
    public void setAudioPermission(boolean audioPermission) { this.audioPermission = audioPermission; }
    public boolean hasVideoPermission() { return videoPermission; }
    public void setVideoPermission(boolean videoPermission) { this.videoPermission = videoPermission; }
    public boolean isAudioFiltered() { return audioFiltered; }
    public void setAudioFiltered(boolean audioFiltered) { this.audioFiltered = audioFiltered; }
    public boolean isVideoFiltered() { return videoFiltered; }
    public void setVideoFiltered(boolean videoFiltered) { this.videoFiltered = videoFiltered; }
    /** A classroom device (a camera on the mic) rather than a person. */
    public boolean isDevice() { return device; }
}
