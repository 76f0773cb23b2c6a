/*
 * applyOffset takes an audio sink and an offset and performs no action.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkUtil {
    public static void applyOffset(AudioSink audioSink, long offset) {}
}
