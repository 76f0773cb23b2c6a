package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** Rules about an episode that several screens show alike. */
public final class EpisodeUtils {
    private EpisodeUtils() {
    }

    /** An episode without an end after its start shows its start time alone, not a range. */
    public static boolean showStartTimeOnly(Episode episode) {
        return episode.getEndTime() <= episode.getStartTime();
    }
}
