/*
 * Keeps a playback position that advances with the injected Clock's elapsedRealtime while started
 * and freezes while stopped. basePositionUs is the position at the last rebase and startTimeMs the
 * real time of that rebase; getPositionUs adds the time elapsed since then.
 */
package unnamed;

import androidx.media3.common.m;

public final class PlaybackClock implements PlaybackTimeSource {

    public final Clock clock;
    public boolean started;
    public long basePositionUs;
    public long startTimeMs;
    public m playbackParameters;

    public PlaybackClock(Clock clock) {
        this.clock = clock;
        this.playbackParameters = m.d;
    }

    public void setPosition(long positionUs) {
        basePositionUs = positionUs;
        if (started) {
            startTimeMs = clock.elapsedRealtime();
        }
    }

    /**
     * 启动时钟，如果已启动则不执行任何操作
     */
    public void start() {
        if (!started) {
            startTimeMs = clock.elapsedRealtime();
            started = true;
        }
    }

    /**
     * 终止时钟
     */

    public void stop() {
        if (started) {
            // Rebasing before clearing started freezes the current value, e.g. base 1,000,000 us
            // plus 500 ms elapsed at field a of 1.0f stores 1,500,000 us.
            setPosition(getPositionUs());
            started = false;
        }
    }


    @Override
    public long getPositionUs() {
        long positionUs = basePositionUs;
        if (started) {
            long elapsedTimeMs = clock.elapsedRealtime() - startTimeMs;
            // When field a equals 1.0f, elapsed milliseconds go through TimeUtils.msToUs;
            // otherwise b on the parameters gives the added amount.
            positionUs +=
                    playbackParameters.a == 1.0f
                            ? TimeUtils.msToUs(elapsedTimeMs)
                            : playbackParameters.b(elapsedTimeMs);
        }
        return positionUs;
    }

    @Override
    public m getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackParameters(m newPlaybackParameters) {
        if (started) {
            // Store the current position as the new base, to ensure the new parameters are applied only
            // to the elapsed real-time from here-on.
            setPosition(getPositionUs());
        }
        playbackParameters = newPlaybackParameters;
    }
}
