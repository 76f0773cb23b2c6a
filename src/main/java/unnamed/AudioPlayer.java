/*
 * Contract for an audio player of one URL: play or pause, seek, report progress, expose its
 * context, release.
 */
package unnamed;

import android.content.Context;

public interface AudioPlayer {
    void release();

    void seekTo(long position);

    void setPlaying(boolean playing);

    long getProgress();

    Context getContext();

    String getAudioUrl();
}
