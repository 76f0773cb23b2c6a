/*
 * Holds a Media3 MediaSource with its start and end positions. The fields are final and are stored
 * exactly as passed.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public final class PlaybackSegment {
    public final MediaSource source;
    public final long startMs;
    public final long endMs;

    public PlaybackSegment(MediaSource source, long startMs, long endMs) {
        this.source = source;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
