// Part of the live streaming engine stand-in (see LiveEngine): the media settings an engine is
// created with (handed over as JSON): audio, video on/off and the video constraints by level.
package com.vallenix.android.truman.engine;

import java.util.Map;

public class MediaConfig {
    public final int audioProfile;
    public final boolean enableVideo;
    public final boolean enableAudio;
    public final boolean hardwareCodec;
    public final Map<Integer, VideoConstraint> videoConstraints;

    public MediaConfig(int audioProfile, boolean enableVideo, boolean enableAudio, boolean hardwareCodec,
                       Map<Integer, VideoConstraint> videoConstraints) {
        this.audioProfile = audioProfile;
        this.enableVideo = enableVideo;
        this.enableAudio = enableAudio;
        this.hardwareCodec = hardwareCodec;
        this.videoConstraints = videoConstraints;
    }

    public static class VideoConstraint {
        public final int maxWidth;
        public final int maxHeight;
        public final int minWidth;
        public final int minHeight;
        public final int maxFps;
        public final int minFps;
        public final int bitrate;
        public final int rotation;
        public final int codec;

        public VideoConstraint(int maxWidth, int maxHeight, int minWidth, int minHeight, int maxFps,
                               int minFps, int bitrate, int rotation, int codec) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxFps = maxFps;
            this.minFps = minFps;
            this.bitrate = bitrate;
            this.rotation = rotation;
            this.codec = codec;
        }
    }
}
