package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/** The log topics of the video players. */
public final class PlaybackLogTags {
    public static final ExternalMarker PLAYBACK_ERROR = ExternalMarker.create("FBMediaError");

    private PlaybackLogTags() {
    }
}
